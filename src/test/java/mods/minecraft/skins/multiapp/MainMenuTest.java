/*
 * Exercises the main menu and the app-wide behaviour that begins with it. It covers the
 * six-category grid and where each cell leads, the conversion event sent on every third start, the
 * crash handler installed at start, and the connectivity check. Results are read from Robolectric
 * shadows and from log lines under fixed tags.
 */
package mods.minecraft.skins.multiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import mods.minecraft.skins.multiapp.activities.MainActivity;
import mods.minecraft.skins.multiapp.interfaces.Constants;
import mods.minecraft.skins.multiapp.utils.ConnectionInternetUtils;
import mods.minecraft.skins.multiapp.utils.CrashReportHandler;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    /**
     * Runs MainActivity through its full create, start and resume cycle. The conversion test
     * relies on each call counting as one app start.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startShowsMainMenuWithHiddenBanner() throws Exception {
        MainActivity activity = start();
        assertTrue(activity.getApplication() instanceof MinecraftApplication);
        // One start must produce exactly two log lines under the ExternalAnalytics tag.
        assertEquals(2, ShadowLog.getLogsForTag("ExternalAnalytics").size());
        assertEquals("Main menu", activity.getTitle().toString());
        RecyclerView grid = TestSupport.list(activity, R.id.recycler_type_category);
        // Three columns for six categories gives two rows. The names below must match
        // Constants.ICON_CATEGORIES index by index.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(6, grid.getAdapter().getItemCount());
        String[] names = {"Mods", "Maps", "Skins", "Textures", "Seeds", "Add-ons"};
        for (int i = 0; i < names.length; i++) {
            View cell = grid.getChildAt(i);
            assertEquals(names[i], ((TextView) cell.findViewById(R.id.title)).getText().toString());
            ImageView icon = (ImageView) cell.findViewById(R.id.image);
            assertEquals(Constants.ICON_CATEGORIES[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
        // Pending main-looper work runs first, so the banner is checked in the state reached after
        // posted work, where it must be GONE.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, activity.findViewById(R.id.banner).getVisibility());
    }

    @Test
    public void tapOnCategoryOpensItsScreenWithItsName() throws Exception {
        MainActivity activity = start();
        RecyclerView grid = TestSupport.list(activity, R.id.recycler_type_category);
        // Cell i must start Constants.CLASS_CATEGORIES[i] and pass the string of
        // TYPE_CATEGORIES[i] under TAG_NAME_CATEGORY. The Constants arrays therefore have to stay
        // aligned by index.
        for (int i = 0; i < Constants.CLASS_CATEGORIES.length; i++) {
            grid.getChildAt(i).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Constants.CLASS_CATEGORIES[i].getName(), intent.getComponent().getClassName());
            assertEquals(activity.getString(Constants.TYPE_CATEGORIES[i]), intent.getStringExtra(Constants.TAG_NAME_CATEGORY));
        }
    }

    @Test
    public void conversionIsSentOnEveryThirdStart() {
        // The first two starts must log nothing under ModernTracker, and the third must log
        // exactly one event.
        start();
        start();
        assertTrue(ShadowLog.getLogsForTag("ModernTracker").isEmpty());
        start();
        List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("ModernTracker");
        assertEquals(1, events.size());
        // The event is compared as an exact string, so any change to its keys, values or their
        // order breaks this check.
        assertEquals("CONVERSION {aff=multiapp, app=mods.minecraft.skins.multiapp, created_date=2016-01-01, "
                + "market=google, pub=mods.minecraft.skins.multiapp}", events.get(0).msg);
    }

    @Test
    public void crashIsReportedToFileAndHandedOn() throws Exception {
        final List<Throwable> handedOn = new ArrayList<Throwable>();
        // The default handler is shared by the whole JVM, so the test saves it and puts it back at
        // the end.
        Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
        // This recording handler becomes the handler that CrashReportHandler passes crashes on to.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            public void uncaughtException(Thread thread, Throwable throwable) {
                handedOn.add(throwable);
            }
        });
        MainActivity activity = start();
        // After start the default handler is the one installed during startup, with the recording
        // handler as its previous one.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // A second attach must leave the same instance in place, because attach does nothing when
        // the default is already a CrashReportHandler.
        CrashReportHandler.attach(activity);
        assertSame(handler, Thread.getDefaultUncaughtExceptionHandler());

        RuntimeException crash = new IllegalStateException("menu crashed");
        // Calling the handler directly appends the stack trace to crash_report.txt in the files
        // folder. It then hands the same Throwable on to the recording handler exactly once.
        handler.uncaughtException(Thread.currentThread(), crash);
        File report = new File(activity.getFilesDir(), CrashReportHandler.REPORT_FILE_NAME);
        assertTrue(new String(Files.readAllBytes(report.toPath()), "UTF-8").contains("IllegalStateException: menu crashed"));
        assertEquals(1, handedOn.size());
        assertSame(crash, handedOn.get(0));
        Thread.setDefaultUncaughtExceptionHandler(original);
    }

    @Test
    public void internetIsEnabledOnlyWithAConnectedNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric reports a connected active network by default. Setting the active network to
        // null must make the check return false.
        assertTrue(ConnectionInternetUtils.internetEnabled(context));
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(ConnectionInternetUtils.internetEnabled(context));
    }
}
