package mods.minecraft.skins.multiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import contentstub.ContentServer;

/** Drives screens as the app joins them, against the content stand-in. */
final class TestSupport {
    static final String BASE = "http://www.content.example:1628/mcmultiapp/";

    private TestSupport() {
    }

    /** Starts the screen that the given one started last, with the extras it was handed. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static <T extends Activity> T start(Class<T> type, String name, String tmpJson) throws Exception {
        ContentServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("NAME", name).putExtra("TMP_JSON", BASE + tmpJson);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper, and its clock, until the condition holds or ten seconds pass. */
    static void waitUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (condition.call()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("condition not met in time");
    }

    /** The detail screen tells that there is no data and goes back. */
    static void assertNoDataAndBack(final Activity detail) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return detail.isFinishing();
            }
        });
        assertEquals("No data for this entry", ShadowToast.getTextOfLatestToast());
    }

    /** The tabs' pager once its adapter has arrived. */
    static ViewPager pager(Activity detail) throws Exception {
        final ViewPager pager = (ViewPager) detail.findViewById(R.id.view_pager);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return pager.getAdapter() != null;
            }
        });
        return pager;
    }

    /** The list once its adapter has arrived, with its rows laid out. */
    static RecyclerView list(final Activity activity, int id) throws Exception {
        final RecyclerView list = (RecyclerView) activity.findViewById(id);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null;
            }
        });
        layout(list);
        return list;
    }

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Taps the download button and gives the request that it enqueued. */
    static DownloadManager.Request download(View button) {
        button.performClick();
        DownloadManager manager = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        return shadowOf(manager).getRequest(shadowOf(manager).getRequestCount() - 1);
    }
}
