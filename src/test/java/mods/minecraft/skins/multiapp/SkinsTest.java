/*
 * Checks the skins category grid, the detail list of single skins with a download button in each
 * row, and the no-data exit. The list screen is started with an intent for
 * Constants.CLASS_CATEGORIES[2], the same class the main menu's third cell opens.
 */
package mods.minecraft.skins.multiapp;

import static mods.minecraft.skins.multiapp.TestSupport.BASE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import contentstub.ContentServer;
import mods.minecraft.skins.multiapp.activities.SkinsCategoryActivity;
import mods.minecraft.skins.multiapp.activities.SkinsDetailActivity;
import mods.minecraft.skins.multiapp.interfaces.Constants;

@RunWith(RobolectricTestRunner.class)
public class SkinsTest {

    @Test
    public void skinsListShowsAGridOfSkins() throws Exception {
        ContentServer.start();
        // Index 2 of CLASS_CATEGORIES must be the skins screen, or the cast on the next line
        // fails.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Constants.CLASS_CATEGORIES[2]);
        SkinsCategoryActivity activity = (SkinsCategoryActivity) Robolectric.buildActivity(SkinsCategoryActivity.class, intent).setup().get();
        assertEquals("Skins", activity.getTitle().toString());
        RecyclerView list = TestSupport.list(activity, R.id.list_data);
        // Skin categories are laid out in a three-column grid.
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Knights", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());

        // Tapping the whole cell opens the skin detail, titled with the category name.
        list.getChildAt(0).performClick();
        SkinsDetailActivity detail = TestSupport.next(activity, SkinsDetailActivity.class);
        assertEquals("Knights", detail.getTitle().toString());
    }

    @Test
    public void skinDetailListsSkinsWithDownloads() throws Exception {
        SkinsDetailActivity detail = TestSupport.start(SkinsDetailActivity.class, "Knights", "api/skins/1");
        RecyclerView list = TestSupport.list(detail, R.id.list_data);
        // Once the list has its adapter, the loading view must already be GONE.
        assertEquals(View.GONE, detail.findViewById(R.id.loading_data).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1 is the second skin. Each row has its own download button, and the file keeps its
        // .png name in the Download folder.
        View row = list.getChildAt(1);
        assertEquals("Blue knight", ((TextView) row.findViewById(R.id.title)).getText().toString());
        DownloadManager.Request request = TestSupport.download(row.findViewById(R.id.btn_download));
        assertEquals(BASE + "files/blue-knight.png", shadowOf(request).getUri().toString());
        assertTrue(shadowOf(request).getDestination().toString().endsWith("/Download/blue-knight.png"));
    }

    @Test
    public void unreadableSkinListShowsNoDataAndGoesBack() throws Exception {
        // An unreadable skin list takes the same no-data exit as the other detail screens: a
        // toast, then the screen finishes.
        SkinsDetailActivity detail = TestSupport.start(SkinsDetailActivity.class, "Knights", "api/skins/missing");
        TestSupport.assertNoDataAndBack(detail);
    }
}
