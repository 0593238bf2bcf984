/*
 * Immutable id and title of a category, filled by DatabaseAccessor and shown by the grid and
 * drawer.
 */
package com.items;

/**
 * One category of duas: its database id and title.
 */
public class CategoryItem {
    private final Integer id;
    private final String title;

    public CategoryItem(Integer id, String title) {
        this.id = id;
        this.title = title;
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
