/*
 * Fetches the texture index as a JSON array, parses it with
 * JsonParser.parserJsonSeedTextureCategory into SeedTexturesCategoryModel entries and lists them
 * vertically through TextureCategoryAdapter. initView finds the RecyclerView before it starts the
 * request, so the callback always has a view to fill. A failed, null or empty result leaves the
 * list without an adapter and shows no message. It uses the same layout as SkinsCategoryActivity,
 * but with one column instead of a grid.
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
import mods.minecraft.skins.multiapp.adapters.TextureCategoryAdapter;
import mods.minecraft.skins.multiapp.interfaces.Constants;
import mods.minecraft.skins.multiapp.models.SeedTexturesCategoryModel;
import mods.minecraft.skins.multiapp.utils.CrashReportHandler;
import mods.minecraft.skins.multiapp.utils.JsonParser;

import org.json.JSONArray;

public class TexturesCategoryActivity extends BaseActivity implements Constants {
    private RecyclerView dataList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seed_texture);
        CrashReportHandler.attach(this);

        initView();
        initBanner();
    }

    private void initView() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if(getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        setTitle(getString(R.string.title_textures_category));
        dataList = (RecyclerView) findViewById(R.id.list_data);
        loadData();
    }

    private void loadData() {
        // Fixed texture index endpoint; it differs from the skin index only in the path segment
        // before index.
        String urlCollection = "http://www.content.example:1628/mcmultiapp/api/textures/index";
        AQuery aqCollection = new AQuery(this);

        aqCollection.ajax(urlCollection, JSONArray.class, new AjaxCallback<JSONArray>() {
            @Override
            public void callback(String urlCollection, JSONArray jsonCollection, AjaxStatus status) {
                // The texture list uses the same entry model and parser as the seed list.
                drawingDataList(JsonParser.parserJsonSeedTextureCategory(jsonCollection));
            }
        });
    }

    private void drawingDataList(List<SeedTexturesCategoryModel> textureCategoryModelList) {
        // With a null or empty list, nothing is set and no toast appears, so the screen stays
        // blank under the toolbar.
        if (textureCategoryModelList != null && textureCategoryModelList.size() > 0) {
            // One entry per row, stacked vertically.
            dataList.setLayoutManager(new LinearLayoutManager(this));
            dataList.setAdapter(new TextureCategoryAdapter(this, textureCategoryModelList));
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
