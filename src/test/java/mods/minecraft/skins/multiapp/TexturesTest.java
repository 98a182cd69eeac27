/*
 * Checks the texture list and the detail screen. The detail loads a preview image and a
 * resolution, then adds a gallery fragment that holds the screenshots and the download button. The
 * last test checks the no-data exit for a missing texture.
 */
package mods.minecraft.skins.multiapp;

import static mods.minecraft.skins.multiapp.TestSupport.BASE;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import contentstub.ContentServer;
import mods.minecraft.skins.multiapp.activities.TexturesCategoryActivity;
import mods.minecraft.skins.multiapp.activities.TexturesDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class TexturesTest {

    @Test
    public void texturesListShowsTheTexturePacks() throws Exception {
        ContentServer.start();
        TexturesCategoryActivity activity = Robolectric.buildActivity(TexturesCategoryActivity.class).setup().get();
        assertEquals("Textures", activity.getTitle().toString());
        RecyclerView list = TestSupport.list(activity, R.id.list_data);
        assertEquals(2, list.getAdapter().getItemCount());
        // Texture rows show the description, and a tap on the whole row opens the detail.
        assertEquals("Pale colours for every block.", ((TextView) list.getChildAt(0).findViewById(R.id.description)).getText().toString());

        list.getChildAt(0).performClick();
        TexturesDetailActivity detail = TestSupport.next(activity, TexturesDetailActivity.class);
        assertEquals("Soft Pastels", detail.getTitle().toString());
    }

    @Test
    public void textureDetailShowsPreviewResolutionScreenshotsAndDownload() throws Exception {
        final TexturesDetailActivity detail = TestSupport.start(TexturesDetailActivity.class, "Soft Pastels", "api/textures/1");
        final ImageView preview = (ImageView) detail.findViewById(R.id.preview);
        // The preview image and the gallery fragment both arrive after loading. The test therefore
        // polls until the drawable is 64 pixels wide and a fragment sits in gallery_container.
        TestSupport.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return preview.getDrawable() != null && preview.getDrawable().getIntrinsicWidth() == 64
                        && detail.getSupportFragmentManager().findFragmentById(R.id.gallery_container) != null;
            }
        });
        // The resolution number is shown as a square size, so 16 becomes "16x16".
        assertEquals("16x16", ((TextView) detail.findViewById(R.id.resolution)).getText().toString());
        Fragment gallery = detail.getSupportFragmentManager().findFragmentById(R.id.gallery_container);
        assertEquals(2, ((RecyclerView) gallery.getView().findViewById(R.id.gallery)).getAdapter().getItemCount());
        // Unlike on map screens, the download button sits inside the gallery fragment rather than
        // in a tab.
        DownloadManager.Request request = TestSupport.download(gallery.getView().findViewById(R.id.btn_download));
        assertEquals(BASE + "files/soft-pastels.zip", shadowOf(request).getUri().toString());
    }

    @Test
    public void missingTextureShowsNoDataAndGoesBack() throws Exception {
        // api/textures/missing gives no usable detail, so the screen must show the no-data toast
        // and finish.
        TexturesDetailActivity detail = TestSupport.start(TexturesDetailActivity.class, "Soft Pastels", "api/textures/missing");
        TestSupport.assertNoDataAndBack(detail);
    }
}
