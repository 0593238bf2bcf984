/*
 * Shows alert dialogs whose choices are package names, and turns a choice into Utils.openStorePage
 * for that package. The random offer first drops installed packages with Utils.isAppInstalled,
 * then reuses the single-offer dialog.
 */
package com.selteria.bangla;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.tos.utils.Utils;

import java.util.ArrayList;
import java.util.Random;

/**
 * Dialogs that offer the maker's other apps, each named by its package and opening its store page.
 */
public class MoreApps {
    /**
     * The list dialog shows these strings in this order and maps the tapped index back into the
     * same array. Reordering the array changes which package each row opens.
     */
    private static final String[] RELIGIOUS_APPS = {"com.tos.quran", "com.tos.namajtime", "com.tos.fazayel_sadakat",
            "com.tos.hafeziquran", "com.tos.muntakhab_hadith", "com.tos.fazayaleamal", "com.tos.aralphabet",
            "com.tos.lifestyle.sahaba", "com.tos.kitabul.hajj", "com.tos.masayel", "com.tos.makhraj"};

    /** Offers one app: Download opens its store page, Cancel closes the dialog. */
    public static void dialogShowHazApp(final Activity activity, final String packageName) {
        new AlertDialog.Builder(activity)
                .setMessage(packageName)
                .setPositiveButton(R.string.download, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Utils.openStorePage(activity, packageName);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /** Offers one app of the list, picked at random among those not installed. */
    public static void dialogShowRandomApps(Activity activity, String[] packages) {
        ArrayList<String> notInstalled = new ArrayList<String>();
        for (String packageName : packages) {
            if (!Utils.isAppInstalled(activity, packageName))
                notInstalled.add(packageName);
        }
        // When every package is installed, or the array is empty, nothing is shown. Example: of
        // four packages with one installed, nextInt(3) picks among the other three with equal
        // chance.
        if (!notInstalled.isEmpty())
            dialogShowHazApp(activity, notInstalled.get(new Random().nextInt(notInstalled.size())));
    }

    /** Lists the religious apps; picking one opens its store page. */
    public static void dialogReligious(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setItems(RELIGIOUS_APPS, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Utils.openStorePage(activity, RELIGIOUS_APPS[which]);
                    }
                })
                .show();
    }
}
