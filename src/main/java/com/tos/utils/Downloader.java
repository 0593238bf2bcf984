/*
 * Opens the URL and, only on HTTP 200, creates the folder and streams the body into the file. Any
 * exception deletes the partial file, and the connection is disconnected in every case.
 */
package com.tos.utils;

import com.selteria.bangla.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Saves what a URL serves into a folder of the app's external files directory.
 */
public class Downloader {
    /**
     * Returns null when the file is saved, else what went wrong. A failed download leaves no file.
     */
    public static String downloadFile(String folder, String fileName, String url) {
        File dir = new File(MainActivity.getContext().getExternalFilesDir(null), folder);
        File file = new File(dir, fileName);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK)
                return "HTTP " + status;
            dir.mkdirs();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; )
                    out.write(buffer, 0, n);
            }
            return null;
        } catch (Exception e) {
            file.delete();
            // String.valueOf turns a null message into "null", so a failure never returns null and
            // null keeps meaning success.
            return String.valueOf(e.getMessage());
        } finally {
            if (connection != null)
                connection.disconnect();
        }
    }
}
