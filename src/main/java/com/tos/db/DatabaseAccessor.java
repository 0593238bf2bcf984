/*
 * Static queries over the category and dua tables through one shared DatabaseHelper, which initDB
 * must set before any read. Every read copies all rows, ordered by id, into new item objects and
 * closes its cursor before returning.
 */
package com.tos.db;

import android.content.Context;
import android.database.Cursor;

import com.items.CategoryItem;
import com.items.DuaItem;

import java.util.ArrayList;

/**
 * Reads the categories and duas. A query matches the duas whose title contains it; an empty one
 * matches every dua.
 */
public class DatabaseAccessor {
    private static DatabaseHelper helper;

    public static void initDB(Context context) {
        if (helper != null)
            helper.close();
        // The application context keeps the helper from holding an activity. Any earlier helper is
        // closed first, so only one stays open.
        helper = new DatabaseHelper(context.getApplicationContext());
    }

    public static ArrayList<CategoryItem> getAllCategoryItems() {
        ArrayList<CategoryItem> items = new ArrayList<CategoryItem>();
        try (Cursor c = helper.getReadableDatabase().rawQuery("SELECT id, title FROM category ORDER BY id", null)) {
            while (c.moveToNext())
                items.add(new CategoryItem(c.getInt(0), c.getString(1)));
        }
        return items;
    }

    public static ArrayList<DuaItem> getDuaByCategoryId(String catId) {
        return getDuaByCategoryId(catId, "");
    }

    public static ArrayList<DuaItem> getDuaByCategoryId(String catId, String query) {
        // instr gives the 1-based position of the query in the title, or 0 when it is absent, so >
        // 0 means the title contains the query, case-sensitively. catId and query bind to the two
        // ? marks in that order.
        return getDuaItems("category_id = ? AND instr(title, ?) > 0", catId, query);
    }

    public static ArrayList<DuaItem> getDua(String query) {
        return getDuaItems("instr(title, ?) > 0", query);
    }

    private static ArrayList<DuaItem> getDuaItems(String where, String... args) {
        ArrayList<DuaItem> items = new ArrayList<DuaItem>();
        // Only fixed clauses are joined into the SQL text; caller values go in as bound arguments.
        try (Cursor c = helper.getReadableDatabase().rawQuery("SELECT id, title, dua, transliteration, meaning, source, benefit, audio"
                + " FROM dua WHERE " + where + " ORDER BY id", args)) {
            while (c.moveToNext())
                items.add(new DuaItem(c.getInt(0), c.getString(1), c.getString(2), c.getString(3),
                        c.getString(4), c.getString(5), c.getString(6), c.getString(7)));
        }
        return items;
    }
}
