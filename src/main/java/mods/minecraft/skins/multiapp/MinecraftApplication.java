/*
 * Application subclass that, once the multidex base has run its setup, initializes and then starts
 * the analytics metrics through ExternalAnalyticsManager.
 */
package mods.minecraft.skins.multiapp;

import android.support.multidex.MultiDexApplication;

import com.inappertising.ads.ExternalAnalyticsManager;

public class MinecraftApplication extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        ExternalAnalyticsManager.initAllMetrics(this);
        ExternalAnalyticsManager.startAllMetrics(this);
    }
}
