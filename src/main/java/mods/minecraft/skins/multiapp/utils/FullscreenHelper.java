/*
 * Sets up one interstitial ad through the ad SDK and shows it as soon as the SDK reports it
 * loaded. The static listener field doubles as an already-initialised flag, so only the first call
 * runs the setup and later calls return at once.
 */
package mods.minecraft.skins.multiapp.utils;

import android.app.Activity;
import android.content.Context;

import com.inappertising.ads.Interstitial;
import com.inappertising.ads.SDKManager;
import com.inappertising.ads.ad.models.Ad;

public class FullscreenHelper {
    private static Interstitial.InterstitialListener interstitialListener;

    public static void initFullScreen(final Context context) {
        if (interstitialListener == null) {
            interstitialListener = new Interstitial.InterstitialListener() {
                @Override
                public void onAdReady(Ad ad) {
                    // Shows the ad immediately once it is loaded; the other callbacks do nothing.
                    SDKManager.showInterstitialAd();
                }

                @Override
                public void onAdReadyFailed(Interstitial.ErrorCode error) {

                }

                @Override
                public void onOptLoadFailed(Interstitial.ErrorCode errorCode) {

                }

                @Override
                public void onAdShow(Ad ad) {
                }

                @Override
                public void onAdClick(Ad ad) {
                }

                @Override
                public void onDismiss(Ad ad) {
                }
            };
            // Callers must pass an Activity because of this cast; the ad is created, then given
            // the listener, then preloaded, so the listener is in place before loading starts.
            SDKManager.createInterstitialAd((Activity) context);
            SDKManager.setInterstitialListener(interstitialListener);
            SDKManager.preloadInterstitialAd();
        }
    }
}
