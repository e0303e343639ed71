/*
 * Robolectric test that moves from activity to activity through the record of started intents.
 * Each intent it finds is built and set up as the new current activity. Once no further intent is
 * pending, the test waits, then prints and draws the last activity. The printed texts and the
 * image come from the same decor view, so both show one screen.
 */
package com.gardedor.ipsumandroidapp.ipsum;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.gardedor.ipsumandroidapp.ipsum.ui.TabbedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;

/**
 * The app's start (README): starts the backend stand-in, opens the launcher as a new user would,
 * follows each screen it opens, prints the texts on the last one and writes target/start-screen.png.
 * Run it with: mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        BackendServer server = TestBackend.start();
        Activity activity = Robolectric.setupActivity(TabbedActivity.class);
        // Each pass replaces the current activity, so only intents started by the newest activity
        // are read.
        for (Intent next; (next = nextStarted(activity)) != null; ) {
            System.out.println("opens " + next.getComponent().getShortClassName());
            // The class named in the intent is loaded by reflection and must extend Activity, or
            // asSubclass throws ClassCastException. Passing the intent gives the new activity its
            // extras.
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        // The condition below turns true only once 3000 ms of wall-clock time have passed since
        // this line.
        long end = System.currentTimeMillis() + 3000;
        TestBackend.await(() -> System.currentTimeMillis() > end);
        System.out.println("screen " + activity.getClass().getSimpleName() + ":");
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // The size comes from the laid-out decor view; Bitmap.createBitmap throws if the width or
        // height is zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot " + png.getAbsolutePath());
        server.stop();
    }

    private static Intent nextStarted(Activity activity) {
        // The condition is already true, so await is called only for what it does before it checks
        // the condition.
        TestBackend.await(() -> true);
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    private static void printTexts(View view) {
        // A hidden or gone view returns here, so its whole subtree prints nothing.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof WebView) {
            ShadowWebView web = Shadows.shadowOf((WebView) view);
            // Prefers the data from loadDataWithBaseURL, then loadData, and otherwise uses an
            // empty string.
            String html = web.getLastLoadDataWithBaseURL() != null ? web.getLastLoadDataWithBaseURL().data
                    : web.getLastLoadData() != null ? web.getLastLoadData().data : "";
            // Tags become spaces and runs of whitespace collapse, so "<p>Hi</p>\n<b>you</b>"
            // prints as "Hi you".
            System.out.println("  " + html.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim());
        }
        // Buttons and edit fields pass this check too, since they extend TextView; empty ones are
        // skipped.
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
