/*
 * Immutable holder for the image file name of one step, built from a row of the step table.
 */
package com.dallavan.drawprincess.model;

/**
 * One step of an object's drawing; its image is fetched from AppConstants.baseImageUrl.
 */
public class DrawStep {
    private final String imageName;

    public DrawStep(String imageName) {
        this.imageName = imageName;
    }

    public String getImageName() {
        return imageName;
    }
}
