/*
 * Immutable record of one list entry: the database id, the name that rows show and the search
 * matches, and the image file name that is appended to the image base URL.
 */
package com.dallavan.drawprincess.model;

import java.io.Serializable;

/**
 * One drawable object of the list. Serializable, because it travels to the step screen in the
 * intent's bundle.
 */
public class DrawObject implements Serializable {
    private final int id;
    private final String objectName;
    private final String imageName;

    public DrawObject(int id, String objectName, String imageName) {
        this.id = id;
        this.objectName = objectName;
        this.imageName = imageName;
    }

    public int getID() {
        return id;
    }

    public String getObjectName() {
        return objectName;
    }

    public String getImageName() {
        return imageName;
    }
}
