/*
 * Shows one seed. onCreate reads a JSON URL and a title from the intent extras into fields, then
 * initView finds the views, shows the progress bar and starts the request. The asynchronous
 * callback hands the JSON object to drawingData, which swaps the progress bar for the content
 * layout and fills the seed text and a vertical screenshot gallery; with no data it shows a toast
 * and leaves the screen. The fields must be set before initView runs, and the views must be found
 * before the callback arrives.
 */
package mods.minecraft.skins.multiapp.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;

import java.util.ArrayList;
import java.util.List;

import mods.minecraft.skins.multiapp.R;
import mods.minecraft.skins.multiapp.adapters.GalleryAdapter;
import mods.minecraft.skins.multiapp.interfaces.JsonConstants;
import mods.minecraft.skins.multiapp.utils.CrashReportHandler;

import org.json.JSONArray;
import org.json.JSONObject;

public class SeedDetailActivity extends BaseActivity {
    /**
     * Address of the seed's JSON object, taken from the TAG_TMP_JSON extra; it stays null if that
     * extra is absent.
     */
    private String urlTmpJson;
    private String name;
    private ProgressBar loadDataView;
    private LinearLayout contentLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seed_detail);
        CrashReportHandler.attach(this);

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

        // GalleryAdapter later reads this same title to name the preview screen.
        setTitle(name);
        loadDataView = (ProgressBar) findViewById(R.id.loading_data);
        // The progress bar shows and the content stays hidden until the response arrives.
        loadDataView.setVisibility(View.VISIBLE);
        contentLayout = (LinearLayout) findViewById(R.id.content_layout);
        contentLayout.setVisibility(View.GONE);
        loadData();
    }

    private void loadData() {
        AQuery aqCollection = new AQuery(this);

        // AQuery passes null as the object when the request or the parsing fails. status is not
        // read, so every failure takes drawingData's no-data path.
        aqCollection.ajax(urlTmpJson, JSONObject.class, new AjaxCallback<JSONObject>() {
            @Override
            public void callback(String urlCollection, JSONObject jsonCollection, AjaxStatus status) {
                drawingData(jsonCollection);
            }
        });
    }

    /**
     * No parser covers the seed's object, so its two keys are read here: the seed value and the
     * screenshot URLs, each only if present.
     */
    private void drawingData(JSONObject jsonObject) {
        if (jsonObject != null) {
            loadDataView.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.sid)).setText(jsonObject.optString(JsonConstants.TAG_SID));
            // Stays null when the key is absent, and GalleryAdapter then counts zero items. For
            // example, an array of two URLs under that key gives a list of two and two images.
            List<String> screenshots = null;
            JSONArray screenshotsJson = jsonObject.optJSONArray(JsonConstants.TAG_SCREENSHOTS);
            if (screenshotsJson != null) {
                screenshots = new ArrayList<String>();
                for (int i = 0; i < screenshotsJson.length(); i++) {
                    screenshots.add(screenshotsJson.optString(i));
                }
            }
            RecyclerView gallery = (RecyclerView) findViewById(R.id.gallery);
            // LinearLayoutManager defaults to vertical, so the images stack one per row.
            gallery.setLayoutManager(new LinearLayoutManager(this));
            gallery.setAdapter(new GalleryAdapter(this, screenshots));
        } else {
            Toast.makeText(this, getString(R.string.toast_message_not_data), Toast.LENGTH_LONG).show();
            onBackPressed();
        }
    }

    /**
     * The toolbar's Up arrow (android.R.id.home) acts as Back; every other item goes to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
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
