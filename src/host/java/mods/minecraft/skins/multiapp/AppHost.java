/*
 * Runs the app under Robolectric on the JVM. It starts ContentServer, finds the launcher activity
 * through the package manager's launch intent, and drives that activity through setup() so its
 * create, start and resume callbacks run. It then pumps the main looper so request callbacks can
 * fill the views, renders the window at a fixed phone size into a bitmap, writes it to a file and
 * walks the view tree for visible text.
 */
package mods.minecraft.skins.multiapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import contentstub.ContentServer;

/**
 * The start: the app in its host, Robolectric. It creates the application from the manifest,
 * launches the manifest's launcher activity with the content stand-in serving, saves the window
 * as target/app-window.png and prints the texts on screen. Run with `mvn test -Dtest=AppHost`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    @Test
    public void start() throws Exception {
        // Started first so that the requests the activity makes in onCreate find the server
        // already listening.
        ContentServer.start();
        Context application = RuntimeEnvironment.getApplication();
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        // Needs a launcher activity in the manifest; without one, launch is null and the run fails
        // here. asSubclass throws if the named class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Each round runs the due main-looper tasks over 100 ms of looper time, then sleeps 50 ms
        // of real time so background request threads can finish and post their results. The 20
        // rounds give 2 s of looper time and about 1 s of real waiting.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        View window = activity.getWindow().getDecorView();
        // EXACTLY specs force a 1080 by 1920 window whatever the view's own layout params say, and
        // layout must follow measure or draw would see zero-sized views.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        OutputStream out = new FileOutputStream("target/app-window.png");
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        System.out.println("Started " + application.getClass().getSimpleName() + " and " + launcher.getSimpleName()
                + "; window saved as target/app-window.png. On screen:");
        printTexts(window);
    }

    /**
     * Walks depth-first in child order. A view that is INVISIBLE or GONE cuts off its whole
     * subtree, and empty texts are not printed.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
