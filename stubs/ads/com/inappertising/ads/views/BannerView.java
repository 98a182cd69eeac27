/*
 * Stand-in for the ad SDK's banner view, which no registry serves. It serves no ads: each load
 * ends in onAdLoadFailed, heard on the main thread once the caller has set its listener.
 */
package com.inappertising.ads.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.inappertising.ads.ad.AdParametersBuilder;

public class BannerView extends View {

    public interface Listener {
        void onAdLoaded();

        void onAdLoadFailed();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Listener listener;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdParametersBuilder.AdParameters parameters) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoadFailed();
                }
            }
        });
    }

    public void setLoadingOnBackground(boolean loadingOnBackground) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
    }
}
