/*
 * Stand-in for the ad SDK's event tracker, which no registry serves: an event is written to the
 * log with its parameters, and sent nowhere.
 */
package com.inappertising.ads.tracking;

import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

public class ModernTracker {
    private static final String TAG = "ModernTracker";
    private static ModernTracker instance;

    public enum TrackEvent {
        CONVERSION
    }

    public static synchronized ModernTracker getInstance(Context context) {
        if (instance == null) {
            instance = new ModernTracker();
        }
        return instance;
    }

    public void sendEvent(TrackEvent event, Map<String, String> params) {
        Log.i(TAG, event + " " + new TreeMap<String, String>(params));
    }
}
