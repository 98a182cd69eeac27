/*
 * Builds a new map of analytics parameters whose values all come from string resources of the
 * given context, so the configured identifiers, market and creation date live in the app's
 * resources rather than in code; each call returns a fresh map.
 */
package mods.minecraft.skins.multiapp.utils;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import mods.minecraft.skins.multiapp.R;

public class AnalyticsUtils {
    public static Map<String, String> getAnalyticParam(Context context) {
        Map<String, String> analyticsParams = new HashMap<String, String>();
        analyticsParams.put("aff", context.getResources().getString(R.string.aff_id));
        analyticsParams.put("pub", context.getResources().getString(R.string.user_id));
        analyticsParams.put("app", context.getResources().getString(R.string.user_id));
        analyticsParams.put("market", context.getResources().getString(R.string.market));
        analyticsParams.put("created_date", context.getResources().getString(R.string.created_date));
        return analyticsParams;
    }
}
