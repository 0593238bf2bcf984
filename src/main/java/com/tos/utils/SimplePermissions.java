/*
 * Wraps one RequestMultiplePermissions launcher per activity. request stores its two callbacks in
 * fields. When nothing is missing it runs onGranted at once; otherwise it launches the system
 * prompt for the missing permissions only. onResult later runs the stored callback that fits the
 * answer.
 */
package com.tos.utils;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Map;

/**
 * Asks for runtime permissions through a launcher that must be registered while the activity is
 * being created (a field initializer does that).
 */
public class SimplePermissions {
    private final ComponentActivity activity;
    private final ActivityResultLauncher<String[]> launcher;
    /**
     * A second request made before the answer arrives replaces these, so the earlier request's
     * callbacks never run.
     */
    private Runnable onGranted, onDenied;

    private SimplePermissions(ComponentActivity activity) {
        this.activity = activity;
        launcher = activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                this::onResult);
    }

    public static SimplePermissions register(ComponentActivity activity) {
        return new SimplePermissions(activity);
    }

    /**
     * Asks for the permissions not granted yet. onGranted runs when all are granted, onDenied when
     * any is refused; either may be null.
     */
    public void request(String[] permissions, Runnable onGranted, Runnable onDenied) {
        this.onGranted = onGranted;
        this.onDenied = onDenied;
        ArrayList<String> missing = new ArrayList<String>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED)
                missing.add(permission);
        }
        if (missing.isEmpty())
            run(onGranted);
        else
            launcher.launch(missing.toArray(new String[0]));
    }

    private void onResult(Map<String, Boolean> results) {
        // An empty map, which the contract reports for an interrupted request, counts as denied.
        // Example: {CAMERA: true, RECORD_AUDIO: false} runs onDenied.
        run(results.isEmpty() || results.containsValue(false) ? onDenied : onGranted);
    }

    private static void run(Runnable callback) {
        if (callback != null)
            callback.run();
    }
}
