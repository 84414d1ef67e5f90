/*
 * Runs two fixed SQL queries on a database the caller has opened, and turns each result row into a
 * model object. Each method closes its cursor before returning a new list that the caller owns.
 */
package com.dallavan.drawprincess.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dallavan.drawprincess.model.DrawObject;
import com.dallavan.drawprincess.model.DrawStep;

import java.util.ArrayList;

/**
 * Reads the objects and their steps from the bundled database.
 */
public class ContentRepository {

    public ArrayList<DrawObject> getListObject(SQLiteDatabase database) {
        ArrayList<DrawObject> objects = new ArrayList<DrawObject>();
        // Columns are read by position, so the select order id, name, image must match the
        // DrawObject constructor's arguments.
        Cursor cursor = database.rawQuery("SELECT id, name, image FROM object ORDER BY id", null);
        while (cursor.moveToNext()) {
            objects.add(new DrawObject(cursor.getInt(0), cursor.getString(1), cursor.getString(2)));
        }
        cursor.close();
        return objects;
    }

    /**
     * The steps of one object, in step order.
     */
    public ArrayList<DrawStep> getListStep(SQLiteDatabase database, int objectId) {
        ArrayList<DrawStep> steps = new ArrayList<DrawStep>();
        // The id is bound as a text argument; an object that has no step rows gives an empty list.
        Cursor cursor = database.rawQuery("SELECT image FROM step WHERE object_id = ? ORDER BY number", new String[]{String.valueOf(objectId)});
        while (cursor.moveToNext()) {
            steps.add(new DrawStep(cursor.getString(0)));
        }
        cursor.close();
        return steps;
    }
}
