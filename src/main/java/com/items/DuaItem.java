/*
 * Immutable record of one row of the dua table, built by DatabaseAccessor and read through getters
 * by the drawer list, the grid's click handler and the pager.
 */
package com.items;

/**
 * One dua with its parts. Empty parts are empty strings; audio is a file name without ".mp3".
 */
public class DuaItem {
    private final Integer id;
    private final String title;
    private final String dua;
    private final String transliteration;
    private final String meaning;
    private final String source;
    private final String benefit;
    private final String audio;

    /**
     * The parameter order matches the column order of DatabaseAccessor's select. Two swapped
     * strings would still compile but show the wrong parts.
     */
    public DuaItem(Integer id, String title, String dua, String transliteration, String meaning,
                   String source, String benefit, String audio) {
        this.id = id;
        this.title = title;
        this.dua = dua;
        this.transliteration = transliteration;
        this.meaning = meaning;
        this.source = source;
        this.benefit = benefit;
        this.audio = audio;
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDua() {
        return dua;
    }

    public String getTransliteration() {
        return transliteration;
    }

    public String getMeaning() {
        return meaning;
    }

    public String getSource() {
        return source;
    }

    public String getBenefit() {
        return benefit;
    }

    public String getAudio() {
        return audio;
    }
}
