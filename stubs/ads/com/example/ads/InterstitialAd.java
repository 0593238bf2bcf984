// Stand-in for the ad network, which can't be reached here (see README).
package com.example.ads;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the ad network, which can't be reached here: it counts the requests for an
 * interstitial and never has an ad to give.
 */
public class InterstitialAd {
    public interface LoadCallback {
        void onAdLoaded(InterstitialAd ad);

        void onAdFailedToLoad(String error);
    }

    /** How many interstitials have been asked for. */
    public static int requests;

    public static void load(Context context, String appId, LoadCallback callback) {
        requests++;
        callback.onAdFailedToLoad("no ad network");
    }

    public void show(Activity activity) {
    }
}
