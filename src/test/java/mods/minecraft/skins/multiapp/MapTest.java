/*
 * Follows the map screens against content served under TestSupport.BASE. It covers the list with
 * formatted size and download count, the detail's two tabs, the screenshot gallery and its
 * zoomable preview, and the download request. Detail screens are opened directly through
 * TestSupport.start with the NAME and TMP_JSON extras, so they can be tested without going through
 * the list.
 */
package mods.minecraft.skins.multiapp;

import static mods.minecraft.skins.multiapp.TestSupport.BASE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.Callable;

import contentstub.ContentServer;
import mods.minecraft.skins.multiapp.activities.MapCategoryActivity;
import mods.minecraft.skins.multiapp.activities.MapDetailActivity;
import mods.minecraft.skins.multiapp.activities.PreviewActivity;
import uk.co.senab.photoview.PhotoView;

@RunWith(RobolectricTestRunner.class)
public class MapTest {

    /**
     * Waits for the pager's adapter, checks both tab titles, and returns the fragment manager's
     * fragments. Callers use index 0 as Description and 1 as Screenshots.
     */
    private static List<Fragment> tabs(MapDetailActivity detail) throws Exception {
        ViewPager pager = TestSupport.pager(detail);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Description", pager.getAdapter().getPageTitle(0));
        assertEquals("Screenshots", pager.getAdapter().getPageTitle(1));
        return detail.getSupportFragmentManager().getFragments();
    }

    /**
     * The gallery sits inside the Screenshots fragment, so it is laid out by hand at 1080x1920
     * before its children can be clicked.
     */
    private static RecyclerView gallery(Fragment screenshots) {
        RecyclerView gallery = (RecyclerView) screenshots.getView().findViewById(R.id.gallery);
        TestSupport.layout(gallery);
        return gallery;
    }

    @Test
    public void mapsListShowsSizeAndDownloads() throws Exception {
        ContentServer.start();
        MapCategoryActivity activity = Robolectric.buildActivity(MapCategoryActivity.class).setup().get();
        assertEquals("Maps", activity.getTitle().toString());
        RecyclerView list = TestSupport.list(activity, R.id.list_data);
        assertEquals(2, list.getAdapter().getItemCount());
        View card = list.getChildAt(0);
        assertEquals("Lake Castle", ((TextView) card.findViewById(R.id.title)).getText().toString());
        // Size goes through the same formatting as FileUtil.formatSizeFile, while downloads show
        // as plain digits without a grouping separator.
        assertEquals("2.4MB", ((TextView) card.findViewById(R.id.size)).getText().toString());
        assertEquals("15230", ((TextView) card.findViewById(R.id.download)).getText().toString());

        // The card opens its detail only through the detail button. TestSupport.next then starts
        // the intent that was fired, and the title carries through.
        card.findViewById(R.id.btn_detail).performClick();
        MapDetailActivity detail = TestSupport.next(activity, MapDetailActivity.class);
        assertEquals("Lake Castle", detail.getTitle().toString());
    }

    @Test
    public void mapDetailShowsDescriptionScreenshotsAndDownload() throws Exception {
        MapDetailActivity detail = TestSupport.start(MapDetailActivity.class, "Lake Castle", "api/maps/1");
        List<Fragment> tabs = tabs(detail);
        WebView webView = (WebView) tabs.get(0).getView().findViewById(R.id.webView);
        // The description tab loads the HTML page by its URL.
        assertEquals(BASE + "html/castle.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals(2, gallery(tabs.get(1)).getAdapter().getItemCount());
        DownloadManager.Request request = TestSupport.download(tabs.get(1).getView().findViewById(R.id.btn_download));
        // The request's URI is the file's URL, and its destination ends in the Download folder
        // under the file's own name.
        assertEquals(BASE + "files/lake-castle.zip", shadowOf(request).getUri().toString());
        assertTrue(shadowOf(request).getDestination().toString().endsWith("/Download/lake-castle.zip"));
    }

    @Test
    public void screenshotOpensZoomablePreview() throws Exception {
        MapDetailActivity detail = TestSupport.start(MapDetailActivity.class, "Lake Castle", "api/maps/1");
        // Child 1 is the second screenshot, so the preview must receive shot2.png.
        gallery(tabs(detail).get(1)).getChildAt(1).performClick();
        final PreviewActivity preview = TestSupport.next(detail, PreviewActivity.class);
        // The preview title is the entry name followed by " - Preview".
        assertEquals("Lake Castle - Preview", preview.getTitle().toString());
        assertEquals(BASE + "images/shot2.png", preview.getIntent().getStringExtra("TAG_URL_IMAGE"));
        final PhotoView photoView = (PhotoView) preview.findViewById(R.id.photo_view);
        // The image arrives asynchronously, so the test polls until a drawable 80 pixels wide is
        // set, and only then checks that zoom is possible.
        TestSupport.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return photoView.getDrawable() != null && photoView.getDrawable().getIntrinsicWidth() == 80;
            }
        });
        assertTrue(photoView.canZoom());
    }

    @Test
    public void detailWithoutScreenshotsShowsNoImages() throws Exception {
        MapDetailActivity detail = TestSupport.start(MapDetailActivity.class, "Sky Island", "api/maps/2");
        // Sky Island's detail has no screenshots. The Screenshots tab still appears, with an empty
        // gallery.
        assertEquals(0, gallery(tabs(detail).get(1)).getAdapter().getItemCount());
    }
}
