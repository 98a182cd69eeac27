/*
 * Stand-in for the ad and tracking SDK's analytics entry point, which no registry serves.
 * It collects nothing: each call only writes what it was given to the log.
 */
package com.inappertising.ads;

import android.content.Context;
import android.util.Log;

public class ExternalAnalyticsManager {
    private static final String TAG = "ExternalAnalytics";

    public static void initAllMetrics(Context context) {
        Log.i(TAG, "initAllMetrics " + context.getPackageName());
    }

    public static void startAllMetrics(Context context) {
        Log.i(TAG, "startAllMetrics " + context.getPackageName());
    }

    public static void stopAllMetrics(Context context) {
        Log.i(TAG, "stopAllMetrics " + context.getPackageName());
    }
}
