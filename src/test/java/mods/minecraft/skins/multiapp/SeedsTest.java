/*
 * Checks the seed list, the seed detail with its selectable seed value and screenshot gallery, and
 * the no-data exit when the seed's JSON cannot be read.
 */
package mods.minecraft.skins.multiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import contentstub.ContentServer;
import mods.minecraft.skins.multiapp.activities.PreviewActivity;
import mods.minecraft.skins.multiapp.activities.SeedCategoryActivity;
import mods.minecraft.skins.multiapp.activities.SeedDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class SeedsTest {

    @Test
    public void seedsListShowsTheSeeds() throws Exception {
        ContentServer.start();
        SeedCategoryActivity activity = Robolectric.buildActivity(SeedCategoryActivity.class).setup().get();
        assertEquals("Seeds", activity.getTitle().toString());
        RecyclerView list = TestSupport.list(activity, R.id.list_data);
        assertEquals(2, list.getAdapter().getItemCount());
        // A seed row opens its detail when the whole row is tapped, with no separate detail
        // button.
        assertEquals("Village by the river", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());

        list.getChildAt(0).performClick();
        SeedDetailActivity detail = TestSupport.next(activity, SeedDetailActivity.class);
        assertEquals("Village by the river", detail.getTitle().toString());
    }

    @Test
    public void seedDetailShowsSelectableSeedAndScreenshots() throws Exception {
        SeedDetailActivity detail = TestSupport.start(SeedDetailActivity.class, "Village by the river", "api/sids/1");
        RecyclerView gallery = TestSupport.list(detail, R.id.gallery);
        TextView sid = (TextView) detail.findViewById(R.id.sid);
        // The seed is shown as its exact text, minus sign included, and is selectable so it can be
        // copied.
        assertEquals("-1480351183", sid.getText().toString());
        assertTrue(sid.isTextSelectable());
        assertEquals(2, gallery.getAdapter().getItemCount());

        // A seed screenshot opens the same PreviewActivity as map screenshots, titled with the
        // seed name.
        gallery.getChildAt(0).performClick();
        PreviewActivity preview = TestSupport.next(detail, PreviewActivity.class);
        assertEquals("Village by the river - Preview", preview.getTitle().toString());
    }

    @Test
    public void missingSeedShowsNoDataAndGoesBack() throws Exception {
        // api/sids/missing gives no usable detail, so the screen must show "No data for this
        // entry" and finish.
        SeedDetailActivity detail = TestSupport.start(SeedDetailActivity.class, "Lost", "api/sids/missing");
        TestSupport.assertNoDataAndBack(detail);
    }
}
