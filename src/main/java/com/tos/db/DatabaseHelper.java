/*
 * SQLiteOpenHelper runs onCreate only when dua.db does not exist yet at version 1. onCreate reads
 * the whole asset as UTF-8 text and runs it one statement at a time. manageDatabase forces that
 * first open early and closes the helper again, so later readers find the data in place.
 */
package com.tos.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Opens the dua database, creating it on the first run from the schema and data in
 * assets/dua.sql (statements end with ";" at the end of a line).
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "dua.db";
    private static final String DATA_FILE = "dua.sql";
    private final Context context;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
        this.context = context;
    }

    /**
     * Makes the database ready, creating it when it does not exist yet. Throws when it can't.
     */
    public static void manageDatabase(Context context) {
        DatabaseHelper helper = new DatabaseHelper(context);
        helper.getWritableDatabase();
        helper.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The split removes each semicolon together with the whitespace and line break that follow
        // it, and empty pieces are skipped. Example: "CREATE TABLE a(x);" and "INSERT INTO a
        // VALUES(1);" on two lines give two statements.
        for (String statement : readDataFile().split(";\\s*\n")) {
            if (!statement.trim().isEmpty())
                db.execSQL(statement);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private String readDataFile() {
        try (InputStream in = context.getAssets().open(DATA_FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; )
                out.write(buffer, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // The unchecked SQLException lets the failure leave onCreate, which may not throw
            // IOException.
            throw new SQLException("Can't read " + DATA_FILE, e);
        }
    }
}
