/*
 * Builds paths under the duatos folder of the external files directory, taken from MainActivity's
 * context.
 */
package com.tos.utils;

import com.selteria.bangla.MainActivity;

import java.io.File;

/**
 * The app's folder of downloaded audio, in its external files directory.
 */
public class FileUtils {
    public static final String APP_DATA_FOLDER = "duatos";

    /** The folder's path, ending in a separator. */
    public static String getAppDataDir() {
        // The trailing separator lets callers append a file name directly.
        return new File(MainActivity.getContext().getExternalFilesDir(null), APP_DATA_FOLDER).getPath() + File.separator;
    }

    public static boolean fileExists(String fileName) {
        return new File(getAppDataDir(), fileName).isFile();
    }
}
