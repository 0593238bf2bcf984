/*
 * Static helpers shared by the screens. Settings live in the default SharedPreferences, where a
 * missing key reads as false or "". Text sizes fall back to dimension resources turned into sp.
 * Outgoing actions build implicit intents for the store page, mail and sharing. Bangla texts get
 * MainActivity's typeface when that activity is the context. showAdvertisement records each load
 * result in Constants.isAdloaded.
 */
package com.tos.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ads.InterstitialAd;
import com.selteria.bangla.MainActivity;
import com.selteria.bangla.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class Utils {
    /**
     * openStorePage and share append package names directly to this link.
     */
    public static final String STORE_LINK = "https://play.google.com/store/apps/details?id=";

    private static SharedPreferences preferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean getBoolean(Context context, String key) {
        return preferences(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply writes to disk in the background; a read right after it already sees the new value
        // in memory.
        preferences(context).edit().putBoolean(key, value).apply();
    }

    /** The saved string, or "" when none is saved. */
    public static String getString(Context context, String key) {
        return preferences(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static void putFloat(Context context, String key, float value) {
        preferences(context).edit().putFloat(key, value).apply();
    }

    /** The text size saved under key, else the default in sp. */
    private static float getTextSize(Context context, String key, float defaultPx) {
        // The default is converted from pixels to sp by dividing by scaledDensity. Example: a 36
        // px dimension at scaledDensity 2 defaults to 18.
        return preferences(context).getFloat(key, defaultPx / context.getResources().getDisplayMetrics().scaledDensity);
    }

    private static float getTextSize(Context context, String key, int dimenId) {
        // getDimension returns pixels for the current screen, which the overload above converts.
        return getTextSize(context, key, context.getResources().getDimension(dimenId));
    }

    public static float getTitleTextSizeFloat(Context context, String key) {
        return getTextSize(context, key, R.dimen.title_text_size);
    }

    /** The dua's default is the size that goes with the Arabic font MainActivity chose. */
    public static float getDuaTextSizeFloat(Context context, String key) {
        return getTextSize(context, key, MainActivity.getInstance().getArabicTextSize());
    }

    public static float getTransTextSizeFloat(Context context, String key) {
        return getTextSize(context, key, R.dimen.trans_text_size);
    }

    public static float getMeaningTextSizeFloat(Context context, String key) {
        return getTextSize(context, key, R.dimen.meaning_text_size);
    }

    public static float getSourceTextSizeFloat(Context context, String key) {
        return getTextSize(context, key, R.dimen.source_text_size);
    }

    public static float getDetailsNameTextSizeFloat(Context context, String key) {
        return getTextSize(context, key, R.dimen.text_details_text_size);
    }

    public static float getDetailsTextSizeFloat(Context context, String key) {
        return getTextSize(context, key, R.dimen.tv_content_text_size);
    }

    /** Sets a Bangla text with the Bangla typeface, where MainActivity hands one out. */
    public static void setMyBanglaText(Context context, TextView view, String text) {
        setBanglaTypeface(context, view);
        view.setText(BanglaHandler.formatBangla(text));
    }

    public static void setMyBanglaHint(Context context, TextView view, String hint) {
        setBanglaTypeface(context, view);
        view.setHint(BanglaHandler.formatBangla(hint));
    }

    private static void setBanglaTypeface(Context context, TextView view) {
        // Any other context, or a null typeface, leaves the view's current typeface in place; the
        // text is still set.
        Typeface typeface = context instanceof MainActivity ? ((MainActivity) context).getBanglaTypeface() : null;
        if (typeface != null)
            view.setTypeface(typeface);
    }

    /** Whole days from the first date to the second, both "d/M/yyyy"; negative when the second is earlier. */
    public static int get_count_of_days(String from, String to) throws ParseException {
        // Both dates parse in UTC, so no day is 23 or 25 hours long and the millisecond difference
        // divides into whole days. Example: 31/12/2016 to 1/1/2017 gives 1, and 25/8/2017 to
        // 24/8/2016 gives -366. The format is lenient, so 32/1/2017 rolls over to 1/2/2017.
        SimpleDateFormat format = new SimpleDateFormat("d/M/yyyy");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return (int) TimeUnit.MILLISECONDS.toDays(format.parse(to).getTime() - format.parse(from).getTime());
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed,
            // which gives the false case.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean hasConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when no network is active.
        return network != null && network.isConnected();
    }

    /** Opens an app's store page. */
    public static void openStorePage(Context context, String packageName) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_LINK + packageName)));
    }

    public static void rateUs(Activity activity) {
        openStorePage(activity, activity.getPackageName());
    }

    public static void goForEmail(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.feedback_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.feedback_email_subject));
        try {
            // On a device without a mail app, startActivity throws ActivityNotFoundException, and
            // a toast is shown instead.
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.email_app_not_found, Toast.LENGTH_LONG).show();
        }
    }

    public static void share(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_this_app) + " " + STORE_LINK + activity.getPackageName());
        // The chooser lets the user pick the target app. The shared text is the share label, a
        // space and this app's store link.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_this_app)));
    }

    /** Asks the ad network for an interstitial and shows it when one loads. */
    public static void showAdvertisement(final Activity activity) {
        InterstitialAd.load(activity, activity.getString(R.string.ad_app_id), new InterstitialAd.LoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                Constants.isAdloaded = true;
                // The ad is shown as soon as it loads, on the activity that asked for it.
                ad.show(activity);
            }

            @Override
            public void onAdFailedToLoad(String error) {
                Constants.isAdloaded = false;
            }
        });
    }
}
