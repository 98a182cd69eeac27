/*
 * Stand-in for the ad SDK's manager, which no registry serves. It serves no ads: a preloaded
 * interstitial is never ready. It does count its own starts, as the app reads them back.
 */
package com.inappertising.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class SDKManager {
    private static final String PREFS = "sdk_manager";
    private static final String KEY_COUNT_RUNNING = "count_running";
    private static Interstitial.InterstitialListener interstitialListener;

    /** Counts this start: the number is kept for the install in SharedPreferences. */
    public static void init(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        preferences.edit().putInt(KEY_COUNT_RUNNING, preferences.getInt(KEY_COUNT_RUNNING, 0) + 1).commit();
    }

    /** How many times init has run on this install. */
    public static int getCountRunning(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(KEY_COUNT_RUNNING, 0);
    }

    public static void onStart(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }

    public static void createInterstitialAd(Activity activity) {
    }

    public static void setInterstitialListener(Interstitial.InterstitialListener listener) {
        interstitialListener = listener;
    }

    /** No ad is ever ready here, so the listener hears that at once. */
    public static void preloadInterstitialAd() {
        if (interstitialListener != null) {
            interstitialListener.onAdReadyFailed(Interstitial.ErrorCode.NO_FILL);
        }
    }

    public static void showInterstitialAd() {
    }
}
