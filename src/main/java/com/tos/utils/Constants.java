/*
 * Static flags shared by screens; Utils.showAdvertisement sets isAdloaded on each ad load result.
 */
package com.tos.utils;

/**
 * Flags shared across the app's screens.
 */
public class Constants {
    public static boolean isAdloaded;
    public static boolean isBanglaFontSupported;
    public static boolean isArabicFontSupported;
}
