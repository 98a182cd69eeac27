/*
 * Shows the skins of one skin entry. onCreate reads the entry's JSON URL and title from the intent
 * extras, then initView shows the progress bar and starts the request. The callback parses the
 * JSON array with JsonParser.parserJsonSkinCategoryDetail into SkinCategoryDetailModel items.
 * drawingData then hides the progress bar and lists the items vertically through
 * SkinDetailAdapter, whose rows carry download buttons; an empty list instead shows a toast and
 * leaves the screen. The extras must be read before initView, which uses both.
 */
package mods.minecraft.skins.multiapp.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;

import java.util.List;

import mods.minecraft.skins.multiapp.R;
import mods.minecraft.skins.multiapp.adapters.SkinDetailAdapter;
import mods.minecraft.skins.multiapp.models.SkinCategoryDetailModel;
import mods.minecraft.skins.multiapp.utils.CrashReportHandler;
import mods.minecraft.skins.multiapp.utils.JsonParser;

import org.json.JSONArray;

public class SkinsDetailActivity extends BaseActivity {
    private RecyclerView dataList;
    /**
     * Address of the entry's JSON array, taken from the TAG_TMP_JSON extra; null if that extra is
     * absent.
     */
    private String urlTmpJson;
    private String name;
    private ProgressBar loadDataView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skins_detail);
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

        // The title comes from the TAG_NAME extra rather than from a resource, so each entry's
        // screen is named after that entry.
        setTitle(name);
        dataList = (RecyclerView) findViewById(R.id.list_data);
        loadDataView = (ProgressBar) findViewById(R.id.loading_data);
        // Stays visible until a non-empty list arrives.
        loadDataView.setVisibility(View.VISIBLE);
        loadData();
    }

    private void loadData() {
        AQuery aqCollection = new AQuery(this);

        aqCollection.ajax(urlTmpJson, JSONArray.class, new AjaxCallback<JSONArray>() {
            @Override
            public void callback(String urlCollection, JSONArray jsonCollection, AjaxStatus status) {
                drawingData(JsonParser.parserJsonSkinCategoryDetail(jsonCollection));
            }
        });
    }

    private void drawingData(List<SkinCategoryDetailModel> skinList) {
        // Only a list with at least one entry is shown; zero entries count as no data.
        if (skinList.size() > 0) {
            loadDataView.setVisibility(View.GONE);
            dataList.setLayoutManager(new LinearLayoutManager(this));
            dataList.setAdapter(new SkinDetailAdapter(this, skinList));
        } else {
            // The toast is shown before onBackPressed and stays on screen after this screen
            // closes.
            Toast.makeText(this, getString(R.string.toast_message_not_data), Toast.LENGTH_LONG).show();
            onBackPressed();
        }
    }

    /**
     * The Up arrow acts as Back; other items go to the superclass.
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
