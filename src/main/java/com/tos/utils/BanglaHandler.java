/*
 * Returns the text unchanged; Utils passes every Bangla text and hint through it.
 */
package com.tos.utils;

/**
 * The text that a Bangla view shows. The app runs on API 16 and up, where the Bangla font is
 * supported and Unicode Bangla shows as it is.
 */
public class BanglaHandler {
    public static String formatBangla(String text) {
        return text;
    }
}
