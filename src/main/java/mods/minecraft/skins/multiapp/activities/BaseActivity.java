/*
 * Shared base for the app's screens. It forwards the start, stop and destroy lifecycle events to
 * SDKManager. It also offers initBanner, which subclasses call after setContentView to wire an
 * optional banner ad into their layout. The banner stays hidden until its listener reports a
 * loaded ad, and on destroy it is released before SDKManager.onDestroy runs.
 */
package mods.minecraft.skins.multiapp.activities;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.inappertising.ads.SDKManager;
import com.inappertising.ads.ad.AdParametersBuilder;
import com.inappertising.ads.views.BannerView;

import mods.minecraft.skins.multiapp.R;
import mods.minecraft.skins.multiapp.interfaces.Constants;

public class BaseActivity extends AppCompatActivity implements Constants {
    protected BannerView mBannerView;

    @Override
    protected void onStart() {
        SDKManager.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        SDKManager.onStop(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The field stays null when initBanner was never called or the layout has no banner view.
        if(mBannerView != null) {
            mBannerView.destroy();
        }
        SDKManager.onDestroy(this);
        super.onDestroy();
    }

    protected void initBanner() {
        AdParametersBuilder paramsBuilder = AdParametersBuilder.createTypicalBuilder(this);

        // Must come after setContentView: before a layout is set, or in a layout without
        // R.id.banner, findViewById returns null and the whole setup is skipped.
        mBannerView = (BannerView) findViewById(R.id.banner);

        if (mBannerView != null) {
            mBannerView.loadAd(paramsBuilder.build());
            // Hidden as soon as the load is requested; the listener below shows it once an ad
            // arrives and keeps it gone on failure.
            mBannerView.setVisibility(View.GONE);
            mBannerView.setLoadingOnBackground(true);
            mBannerView.setListener(new BannerView.Listener() {
                @Override
                public void onAdLoaded() {
                    mBannerView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdLoadFailed() {
                    mBannerView.setVisibility(View.GONE);
                }
            });
        }
    }
}
