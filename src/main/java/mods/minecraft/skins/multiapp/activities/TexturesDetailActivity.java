/*
 * Shows one texture pack. onCreate reads the pack's JSON URL and title from the intent extras,
 * then initView hides the content behind a progress bar and starts the request. The callback turns
 * the JSON object into a TextureDetailModel with JsonParser.parserJsonTextureDetail. drawingData
 * then reveals the content: Picasso loads the preview image, the resolution goes into a text view,
 * and BtnGalleryContentFragment receives the screenshot URLs and the file URL. A null model shows
 * a toast and leaves the screen.
 */
package mods.minecraft.skins.multiapp.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.squareup.picasso.Picasso;

import mods.minecraft.skins.multiapp.R;
import mods.minecraft.skins.multiapp.fragments.BtnGalleryContentFragment;
import mods.minecraft.skins.multiapp.models.TextureDetailModel;
import mods.minecraft.skins.multiapp.utils.CrashReportHandler;
import mods.minecraft.skins.multiapp.utils.JsonParser;

import org.json.JSONObject;

public class TexturesDetailActivity extends BaseActivity {
    /**
     * Address of the JSON object, taken from the TAG_TMP_JSON extra; null if that extra is absent.
     */
    private String urlTmpJson;
    private String name;
    private ProgressBar loadDataView;
    private LinearLayout contentLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_texture_detail);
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

        setTitle(name);
        loadDataView = (ProgressBar) findViewById(R.id.loading_data);
        loadDataView.setVisibility(View.VISIBLE);
        // Content stays hidden until drawingData shows it with the data filled in, so empty fields
        // are never seen.
        contentLayout = (LinearLayout) findViewById(R.id.content_layout);
        contentLayout.setVisibility(View.GONE);
        loadData();
    }

    private void loadData() {
        AQuery aqCollection = new AQuery(this);

        aqCollection.ajax(urlTmpJson, JSONObject.class, new AjaxCallback<JSONObject>() {
            @Override
            public void callback(String urlCollection, JSONObject jsonCollection, AjaxStatus status) {
                drawingData(JsonParser.parserJsonTextureDetail(jsonCollection));
            }
        });
    }

    private void drawingData(TextureDetailModel textureDetailModel) {
        if (textureDetailModel != null) {
            loadDataView.setVisibility(View.GONE);
            contentLayout.setVisibility(View.VISIBLE);
            // RGB_565 stores 2 bytes per pixel instead of 4 and drops alpha. For example, a 1024
            // by 1024 preview takes 2 MB rather than 4 MB. The placeholder colour shows until the
            // image arrives.
            Picasso.with(this).load(textureDetailModel.getPreviewUrl()).config(Bitmap.Config.RGB_565).placeholder(R.color.color_load_image).into((ImageView) findViewById(R.id.preview));
            ((TextView) findViewById(R.id.resolution)).setText(textureDetailModel.getResolution());
            // replace leaves a single fragment in gallery_container. commit runs the change on a
            // later pass of the main loop, not at once.
            getSupportFragmentManager().beginTransaction().replace(R.id.gallery_container,
                    BtnGalleryContentFragment.newInstance(textureDetailModel.getScreenshotUrls(), textureDetailModel.getUrlFile())).commit();
        } else {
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
