/*
 * Covers the screen shared by mods and add-ons, which chooses its list from the NAME_CATEGORY
 * extra. It also covers the detail screen, whose tabs depend on the entry: description, recipes
 * when present, and download. The remaining tests check the Up button, links followed inside the
 * description, and the no-data exit for an entry without a file.
 */
package mods.minecraft.skins.multiapp;

import static mods.minecraft.skins.multiapp.TestSupport.BASE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;


import contentstub.ContentServer;
import mods.minecraft.skins.multiapp.activities.ModAddonCategoryActivity;
import mods.minecraft.skins.multiapp.activities.ModAddonDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class ModAddonTest {

    /**
     * Starts ContentServer and opens the shared list screen with the category's display name as
     * NAME_CATEGORY. "Mods" and "Add-ons" give different lists.
     */
    private ModAddonCategoryActivity openList(String category) throws Exception {
        ContentServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModAddonCategoryActivity.class).putExtra("NAME_CATEGORY", category);
        return Robolectric.buildActivity(ModAddonCategoryActivity.class, intent).setup().get();
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    @Test
    public void modsListShowsTheModsAndGoesBackOnUp() throws Exception {
        ModAddonCategoryActivity activity = openList("Mods");
        assertEquals("Mods", activity.getTitle().toString());
        RecyclerView list = TestSupport.list(activity, R.id.list_data);
        assertEquals(2, list.getAdapter().getItemCount());
        View card = list.getChildAt(0);
        assertEquals("Flying Carpet", text(card, R.id.title));
        assertEquals("A carpet that carries you over the world.", text(card, R.id.description));
        // The version cell shows a range, here "1.0 - 1.2".
        assertEquals("1.0 - 1.2", text(card, R.id.version));

        // The home item is the Up arrow, and selecting it must finish the activity.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void addonsListShowsTheAddons() throws Exception {
        RecyclerView list = TestSupport.list(openList("Add-ons"), R.id.list_data);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Pocket Furniture", text(list.getChildAt(0), R.id.title));
    }

    @Test
    public void modDetailShowsDescriptionRecipesAndDownload() throws Exception {
        RecyclerView list = TestSupport.list(openList("Mods"), R.id.list_data);
        list.getChildAt(0).findViewById(R.id.btn_detail).performClick();
        // list.getContext() is the list activity, which is where TestSupport.next reads the
        // started intent from.
        ModAddonDetailActivity detail = TestSupport.next((ModAddonCategoryActivity) list.getContext(), ModAddonDetailActivity.class);
        assertEquals("Flying Carpet", detail.getTitle().toString());
        ViewPager pager = TestSupport.pager(detail);
        // By the time the pager has its adapter, the loading view must already be GONE.
        assertEquals(View.GONE, detail.findViewById(R.id.loading_data).getVisibility());
        // This mod has recipe HTML, so three tabs appear. An add-on without recipes gets two, with
        // Download at index 1.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("Description", pager.getAdapter().getPageTitle(0));
        assertEquals("Recipes", pager.getAdapter().getPageTitle(1));
        assertEquals("Download", pager.getAdapter().getPageTitle(2));

        Fragment description = detail.getSupportFragmentManager().getFragments().get(0);
        WebView webView = (WebView) description.getView().findViewById(R.id.webView);
        assertEquals(BASE + "html/carpet.html", shadowOf(webView).getLastLoadedUrl());
        // For a link to another page under BASE, the client returns true from
        // shouldOverrideUrlLoading, so it handles that navigation itself rather than leaving it to
        // the WebView.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, BASE + "html/ores.html"));

        // Index 2 is the Download tab only while a Recipes tab is present.
        Fragment download = detail.getSupportFragmentManager().getFragments().get(2);
        assertEquals(BASE + "html/download.html", shadowOf((WebView) download.getView().findViewById(R.id.webView)).getLastLoadedUrl());
        DownloadManager.Request request = TestSupport.download(download.getView().findViewById(R.id.btn_download));
        assertEquals(BASE + "files/flying-carpet.zip", shadowOf(request).getUri().toString());
        assertTrue(shadowOf(request).getDestination().toString().endsWith("/Download/flying-carpet.zip"));
    }

    @Test
    public void addonDetailWithoutRecipesHasTwoTabs() throws Exception {
        // Opened directly by its JSON URL, this add-on has no recipes, so Download moves up to the
        // second tab.
        ModAddonDetailActivity detail = TestSupport.start(ModAddonDetailActivity.class, "Pocket Furniture", "api/addons/1");
        ViewPager pager = TestSupport.pager(detail);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Download", pager.getAdapter().getPageTitle(1));
    }

    @Test
    public void detailWithoutFileShowsNoDataAndGoesBack() throws Exception {
        // The api/mods/2 entry has no file, so its detail does not parse. The screen must show the
        // no-data toast and finish.
        ModAddonDetailActivity detail = TestSupport.start(ModAddonDetailActivity.class, "More Ores", "api/mods/2");
        TestSupport.assertNoDataAndBack(detail);
    }
}
