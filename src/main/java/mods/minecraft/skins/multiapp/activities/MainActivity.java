/*
 * Entry screen. On creation it initializes SDKManager, attaches crash reporting, inflates the main
 * layout, may send a conversion event, fills a three-column grid of content categories and loads
 * the banner. When the activity is finishing, it stops the analytics metrics that the application
 * object started.
 */
package mods.minecraft.skins.multiapp.activities;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import com.inappertising.ads.ExternalAnalyticsManager;
import com.inappertising.ads.SDKManager;
import com.inappertising.ads.tracking.ModernTracker;

import mods.minecraft.skins.multiapp.R;
import mods.minecraft.skins.multiapp.adapters.TypeCategoryAdapter;
import mods.minecraft.skins.multiapp.utils.AnalyticsUtils;
import mods.minecraft.skins.multiapp.utils.CrashReportHandler;
import mods.minecraft.skins.multiapp.utils.FullscreenHelper;

public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialized before sendConversion asks SDKManager for the run count.
        SDKManager.init(this);
        CrashReportHandler.attach(this);
        setContentView(R.layout.activity_main);
        sendConversion();
        initView();
        initBanner();
        FullscreenHelper.initFullScreen(this);
    }

    private void initView() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(getString(R.string.title_main_menu));
        RecyclerView recyclerTypeCategory = (RecyclerView) findViewById(R.id.recycler_type_category);
        if (recyclerTypeCategory != null) {
            // A span count of 3 places three category tiles on each row.
            recyclerTypeCategory.setLayoutManager(new GridLayoutManager(this, 3));
            recyclerTypeCategory.setAdapter(new TypeCategoryAdapter(this));
        }
    }

    protected void sendConversion() {
        int countStart = SDKManager.getCountRunning(this);
        // Fires on every third run count. Counts 3, 6 and 9 send the event and 1, 2, 4 and 5 do
        // not. A count of 0 also passes, since 0 % 3 == 0.
        if (countStart % 3 == 0) {
            ModernTracker.getInstance(getApplicationContext()).sendEvent(ModernTracker.TrackEvent.CONVERSION, AnalyticsUtils.getAnalyticParam(this));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isFinishing tells a real exit apart from a destroy caused by a configuration change, so
        // rotating the screen does not stop the metrics.
        if (isFinishing()) {
            ExternalAnalyticsManager.stopAllMetrics(this);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Finishing explicitly after the default back handling ends this screen, so onDestroy sees
        // isFinishing as true and stops the metrics.
        finish();
    }
}
