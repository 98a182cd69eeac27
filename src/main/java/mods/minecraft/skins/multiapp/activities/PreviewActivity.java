/*
 * Image preview screen. It reads an image URL and a name from the intent extras and titles the
 * toolbar with the name followed by a localized preview label. Picasso then loads the image into a
 * zoomable PhotoView, and the shared banner is added below. The extras are read before initView
 * because both the title and the image address come from those fields.
 */
package mods.minecraft.skins.multiapp.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.squareup.picasso.Picasso;

import mods.minecraft.skins.multiapp.R;
import mods.minecraft.skins.multiapp.interfaces.JsonConstants;
import mods.minecraft.skins.multiapp.utils.CrashReportHandler;

import uk.co.senab.photoview.PhotoView;

public class PreviewActivity extends BaseActivity implements JsonConstants {
    private Toolbar toolbar;
    private String urlImage;
    private String name;
    private PhotoView photoView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        CrashReportHandler.attach(this);

        // Each extra is taken only when its key exists; absent keys leave urlImage or name null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey(TAG_URL_IMAGE)) {
                urlImage = bundle.getString(TAG_URL_IMAGE);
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
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if(getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // String concatenation turns a null name into the text "null" before the separator.
        setTitle(name + " - " + getString(R.string.title_preview));
        photoView = (PhotoView) findViewById(R.id.photo_view);
        // RGB_565 stores two bytes per pixel instead of the four of ARGB_8888, halving the
        // bitmap's memory at the cost of transparency. The color resource fills the view while the
        // download runs.
        Picasso.with(this).load(urlImage).config(Bitmap.Config.RGB_565).placeholder(R.color.color_load_image).into(photoView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // The up arrow returns like the back key and reports the item as handled.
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
