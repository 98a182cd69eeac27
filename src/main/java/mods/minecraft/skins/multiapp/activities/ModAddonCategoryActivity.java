/*
 * Screen listing either mods or addons. The category name passed in the TAG_NAME_CATEGORY extra
 * selects which list is shown and also becomes the toolbar title. loadData chooses the endpoint
 * from that name, fetches a JSON array with AQuery and hands it to JsonParser.parserJsonModAddon.
 * A non-empty result fills a vertical list through ModAddonAdapter. The extra is read before
 * initView because both the title and the endpoint depend on typeCategory.
 */
package mods.minecraft.skins.multiapp.activities;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;

import java.util.List;

import mods.minecraft.skins.multiapp.R;
import mods.minecraft.skins.multiapp.adapters.ModAddonAdapter;
import mods.minecraft.skins.multiapp.models.ModAddonCategoryModel;
import mods.minecraft.skins.multiapp.utils.CrashReportHandler;
import mods.minecraft.skins.multiapp.utils.JsonParser;

import org.json.JSONArray;

public class ModAddonCategoryActivity extends BaseActivity {
    private RecyclerView dataList;
    /**
     * Category name from the intent, compared against the localized R.string.category_mods text to
     * pick the endpoint.
     */
    private String typeCategory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mod_addon);
        CrashReportHandler.attach(this);

        Bundle bundle = getIntent().getExtras();
        // Both a bundle and the key are required; otherwise the back handling runs.
        if (bundle != null && bundle.containsKey(TAG_NAME_CATEGORY)) {
            typeCategory = bundle.getString(TAG_NAME_CATEGORY);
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

        setTitle(typeCategory);
        dataList = (RecyclerView) findViewById(R.id.list_data);
        loadData();
    }

    private void loadData() {
        String urlCollection = "http://www.content.example:1628/mcmultiapp/api/addons/index";
        // Only an exact match with the mods category string switches to the mods endpoint. Any
        // other name, such as the addons label, keeps the addons URL set above.
        if (typeCategory.equals(getString(R.string.category_mods))) {
            urlCollection = "http://www.content.example:1628/mcmultiapp/api/mods/index";
        }
        AQuery aqCollection = new AQuery(this);

        // The callback runs after the request finishes and passes the array, whatever the status,
        // to the parser.
        aqCollection.ajax(urlCollection, JSONArray.class, new AjaxCallback<JSONArray>() {
            @Override
            public void callback(String urlCollection, JSONArray jsonCollection, AjaxStatus status) {
                drawingDataList(JsonParser.parserJsonModAddon(jsonCollection));
            }
        });
    }

    private void drawingDataList(List<ModAddonCategoryModel> modAddonList) {
        // A null or empty list leaves the RecyclerView without a layout manager or adapter, so no
        // rows appear.
        if (modAddonList != null && modAddonList.size() > 0) {
            dataList.setLayoutManager(new LinearLayoutManager(this));
            dataList.setAdapter(new ModAddonAdapter(this, modAddonList));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // The toolbar up arrow behaves like the back key and consumes the event.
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
