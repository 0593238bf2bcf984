/*
 * Reads the bundled dua database through DatabaseAccessor's static queries. Before each test it
 * initializes the accessor and then lets DatabaseHelper prepare the database file. The tests check
 * the category list, each category's duas in order, and title searches within one category or
 * across all duas.
 */
package com.tos.db;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.items.CategoryItem;
import com.items.DuaItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseAccessorTest {

    @Before
    public void prepare() {
        Context context = RuntimeEnvironment.getApplication();
        DatabaseAccessor.initDB(context);
        DatabaseHelper.manageDatabase(context);
    }

    /**
     * Reduces duas to their ids and keeps their order, so the assertions check order as well as
     * content.
     */
    private static List<Integer> ids(ArrayList<DuaItem> duas) {
        List<Integer> ids = new ArrayList<Integer>();
        for (DuaItem dua : duas)
            ids.add(dua.getId());
        return ids;
    }

    @Test
    public void readsTheCategoriesAndEachCategorysDuasInOrder() {
        ArrayList<CategoryItem> categories = DatabaseAccessor.getAllCategoryItems();
        assertEquals(3, categories.size());
        assertEquals("খাওয়ার দোয়া", categories.get(1).getTitle());
        // The category's id is passed as a string, the form getDuaByCategoryId takes.
        assertEquals(Arrays.asList(3, 4, 5), ids(DatabaseAccessor.getDuaByCategoryId(categories.get(1).getId().toString())));
        DuaItem first = DatabaseAccessor.getDuaByCategoryId("2").get(0);
        assertEquals("بِسْمِ اللَّهِ", first.getDua());
        assertEquals("dua_eat_start", first.getAudio());
        // A dua with no audio gives an empty string, not null.
        assertEquals("", DatabaseAccessor.getDuaByCategoryId("2").get(1).getAudio());
    }

    @Test
    public void aQueryMatchesTheTitlesThatContainIt() {
        // The two-argument form matches titles only within the given category, so the same word
        // finds nothing in category 2.
        assertEquals(Arrays.asList(1, 2), ids(DatabaseAccessor.getDuaByCategoryId("1", "ঘুম")));
        assertEquals(Arrays.asList(), ids(DatabaseAccessor.getDuaByCategoryId("2", "ঘুম")));
        assertEquals(Arrays.asList(1, 2), ids(DatabaseAccessor.getDua("ঘুম")));
        assertEquals(Arrays.asList(), ids(DatabaseAccessor.getDua("xyz")));
        // An empty query is contained in every title, so all 7 duas match.
        assertEquals(7, DatabaseAccessor.getDua("").size());
    }
}
