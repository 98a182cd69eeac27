/*
 * Detail screen for one map. It reads a JSON URL and a title from the launching intent's extras
 * and shows a progress bar while AQuery fetches that JSON object. The response goes to
 * JsonParser.parserJsonMapDetail. A parsed model replaces the progress bar with a tabbed ViewPager
 * backed by MapViewPagerAdapter. A null model shows a toast and leaves through onBackPressed. The
 * extras are read before initView because the title and the request address come from those
 * fields.
 */
package mods.minecraft.skins.multiapp.activities;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;

import mods.minecraft.skins.multiapp.R;
import mods.minecraft.skins.multiapp.adapters.MapViewPagerAdapter;
import mods.minecraft.skins.multiapp.models.MapDetailModel;
import mods.minecraft.skins.multiapp.utils.CrashReportHandler;
import mods.minecraft.skins.multiapp.utils.JsonParser;

import org.json.JSONObject;

public class MapDetailActivity extends BaseActivity {
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Address of the map's JSON, taken from the TAG_TMP_JSON extra and used as the request URL in
     * loadData.
     */
    private String urlTmpJson;
    /**
     * Toolbar title, taken from the TAG_NAME extra.
     */
    private String name;
    private ProgressBar loadDataView;
    private LinearLayout viewPagerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager);
        CrashReportHandler.attach(this);

        // Each extra is read only when its key is present, so a missing key leaves the matching
        // field null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(TAG_TMP_JSON)) {
                urlTmpJson = bundle.getString(TAG_TMP_JSON);
            }

            if (bundle.containsKey(TAG_NAME)) {
                name = bundle.getString(TAG_NAME);
            }
        } else {
            onBackPressed();
        }

        initView();
        initBanner();
    }

    private void initView() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        setTitle(name);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        tabLayout = (TabLayout) findViewById(R.id.sliding_tabs);
        loadDataView = (ProgressBar) findViewById(R.id.loading_data);
        // Loading state: the progress bar is visible and the pager content stays hidden until
        // drawingData receives a model.
        loadDataView.setVisibility(View.VISIBLE);
        viewPagerLayout = (LinearLayout) findViewById(R.id.view_pager_layout);
        viewPagerLayout.setVisibility(View.GONE);
        loadData();
    }

    private void loadData() {
        AQuery aqCollection = new AQuery(this);

        // Asynchronous: the progress bar stays up until the callback passes the parsed object to
        // drawingData.
        aqCollection.ajax(urlTmpJson, JSONObject.class, new AjaxCallback<JSONObject>() {
            @Override
            public void callback(String urlCollection, JSONObject jsonCollection, AjaxStatus status) {
                drawingData(JsonParser.parserJsonMapDetail(jsonCollection));
            }
        });
    }

    private void drawingData(MapDetailModel mapDetailModel) {
        if (mapDetailModel != null) {
            loadDataView.setVisibility(View.GONE);
            viewPagerLayout.setVisibility(View.VISIBLE);
            viewPager.setAdapter(new MapViewPagerAdapter(this, getSupportFragmentManager(), mapDetailModel));
            // Keeps up to two pages on each side of the current one in memory, so swiping between
            // nearby tabs does not recreate their fragments.
            viewPager.setOffscreenPageLimit(2);
            // Called after setAdapter so the tabs are built from the adapter's pages and their
            // titles.
            tabLayout.setupWithViewPager(viewPager);
        } else {
            // When the parser yields no model, the user is told there is no data and the screen is
            // left.
            Toast.makeText(this, getString(R.string.toast_message_not_data), Toast.LENGTH_LONG).show();
            onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // The up arrow goes back like the back key and reports the item as handled.
            case android.R.id.home: {
                onBackPressed();
                result = true;
                break;
            }
            default: {
                result = super.onOptionsItemSelected(item);
                break;
            }
        }
        return result;
    }
}
