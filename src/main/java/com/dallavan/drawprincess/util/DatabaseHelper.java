/*
 * Ties the open helper to the database name in AppConstants at version 1, and copies the asset of
 * that name byte for byte to the app's database path. onCreate makes no tables. createDataBase
 * must therefore run before the helper first opens the database, or a missing file would open as
 * an empty database that has no object or step table.
 */
package com.dallavan.drawprincess.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dallavan.drawprincess.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Puts the database bundled in the assets, under AppConstants.databaseName, into the app's
 * databases.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private final Context context;

    public DatabaseHelper(Context context) {
        super(context, AppConstants.databaseName, null, 1);
        this.context = context;
    }

    /**
     * Copies the bundled database on first launch; an existing one is kept.
     */
    public void createDataBase() throws IOException {
        if (!context.getDatabasePath(AppConstants.databaseName).exists()) {
            copyDataBase();
        }
    }

    private void copyDataBase() throws IOException {
        File target = context.getDatabasePath(AppConstants.databaseName);
        // Creates the databases folder, which may not exist before any database has been opened;
        // without it the FileOutputStream would throw.
        target.getParentFile().mkdirs();
        InputStream input = context.getAssets().open(AppConstants.databaseName);
        OutputStream output = new FileOutputStream(target);
        byte[] buffer = new byte[8192];
        int length;
        // Copies chunks of up to 8192 bytes until read returns -1 at the end of the asset.
        while ((length = input.read(buffer)) > 0) {
            output.write(buffer, 0, length);
        }
        output.close();
        input.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    /**
     * Replaces the database with the bundled one. The caller closes db first.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            copyDataBase();
        } catch (IOException e) {
            // onUpgrade cannot throw IOException, so a failed copy surfaces unchecked.
            throw new RuntimeException(e);
        }
    }
}
