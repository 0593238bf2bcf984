/*
 * Replaces Arabic letters with their contextual presentation forms through ICU shaping. If shaping
 * fails, the stack trace is printed and the input is returned unchanged.
 */
package com.tos.utils;

import android.icu.text.ArabicShaping;
import android.icu.text.ArabicShapingException;

/**
 * Arabic text in its presentation forms, for a device that does not shape Arabic itself.
 */
public class ArabicFarsiUrduGlyphUtils {
    public static String formatToDisplay(String text) {
        try {
            return new ArabicShaping(ArabicShaping.LETTERS_SHAPE).shape(text);
        } catch (ArabicShapingException e) {
            e.printStackTrace();
            return text;
        }
    }
}
