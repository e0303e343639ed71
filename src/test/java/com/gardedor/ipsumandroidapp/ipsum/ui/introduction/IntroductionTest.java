/*
 * Tests the first-start screens against a local test backend. These are the introduction pager,
 * built from the INTRODUCTION_nn_HTML translations the app fetches, and the privacy-policy screen,
 * which must be accepted before the login form shows. Under Robolectric a started activity is only
 * recorded, so the helpers take the recorded intent of the wanted class and build that activity
 * from it by hand. The third test adds translations to the server's seed and removes them again in
 * a finally block.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.introduction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.gardedor.ipsumandroidapp.ipsum.IpsumApp;
import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.TestBackend;
import com.gardedor.ipsumandroidapp.ipsum.ui.TabbedActivity;
import com.gardedor.ipsumandroidapp.ipsum.ui.login.LoginActivity;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class IntroductionTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestBackend.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The next started activity of the given class, passing over the others. */
    private static Intent started(Class<?> cls) {
        // Each getNextStartedActivity call takes an intent off the recorded queue, so intents of
        // other classes are consumed on the way and a later call can't find them.
        for (Intent i; (i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (i.getComponent().getClassName().equals(cls.getName())) {
                return i;
            }
        }
        return null;
    }

    private static ActivityController<LoginActivity> openLogin() {
        // Nothing in this class logs in, and setting up the main screen starts LoginActivity; the
        // await lets that happen before the intent is read.
        Robolectric.setupActivity(TabbedActivity.class);
        TestBackend.await(() -> true);
        return Robolectric.buildActivity(LoginActivity.class, started(LoginActivity.class)).setup();
    }

    private static IntroductionActivity openIntroduction() {
        IntroductionActivity introduction = Robolectric.buildActivity(IntroductionActivity.class, started(IntroductionActivity.class)).setup().get();
        // The pager layout is shown only once the introduction has its pages.
        TestBackend.await(() -> introduction.findViewById(R.id.pager_layout).isShown());
        return introduction;
    }

    @Test
    public void theFirstStartShowsOnePagePerIntroductionText() {
        IpsumApp app = (IpsumApp) RuntimeEnvironment.getApplication();
        String first;
        synchronized (server.store) {
            // The first introduction text as seeded on the server, read under the store's lock.
            first = server.store.seed.getAsJsonObject("translations").getAsJsonObject("EN").get("INTRODUCTION_00_HTML").getAsString();
        }
        openLogin();
        // Translations reach the app asynchronously, so the pager is opened only once the app
        // holds the same text.
        TestBackend.await(() -> app.repository.getTranslations().getString("INTRODUCTION_00_HTML").equals(first));
        IntroductionActivity introduction = openIntroduction();
        // Three pages for the seeded texts; the third test's loop adds from index 3 on to reach
        // 20.
        assertEquals(3, ((ViewPager) introduction.findViewById(R.id.pager)).getAdapter().getCount());
        WebView page = introduction.findViewById(R.id.intro_webView);
        assertEquals(first, Shadows.shadowOf(page).getLastLoadDataWithBaseURL().data);

        View skip = introduction.findViewById(R.id.skip_text);
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at (1, 1) is enough: the skip text acts on touch down and finishes
        // the activity.
        skip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(introduction.isFinishing());
    }

    @Test
    public void thePrivacyPolicyShowsUntilAcceptedThenTheLoginForm() {
        ActivityController<LoginActivity> login = openLogin();
        // The login screen also starts the introduction.
        assertTrue(started(IntroductionActivity.class) != null);
        // Resuming the login screen starts the privacy-policy activity.
        login.pause().resume();
        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class, started(PrivacyPolicyActivity.class)).setup().get();
        // The accept button is the third child of the checkbox's parent.
        View accept = ((ViewGroup) privacy.findViewById(R.id.checkbox).getParent()).getChildAt(2);
        // Accept stays hidden until the checkbox is ticked.
        assertEquals(View.GONE, accept.getVisibility());
        assertTrue(((TextView) privacy.findViewById(R.id.link_textview)).getText().toString().contains("privacy policy"));
        privacy.findViewById(R.id.checkbox).performClick();
        TestBackend.await(() -> accept.getVisibility() == View.VISIBLE);
        accept.performClick();
        assertTrue(privacy.isFinishing());

        // Once the policy is accepted, a resume starts no privacy activity and the login form
        // shows.
        login.pause().resume();
        assertNull(started(PrivacyPolicyActivity.class));
        assertTrue(login.get().findViewById(R.id.login_form).isShown());
    }

    @Test
    public void twentyIntroductionTextsGiveTwentyPages() {
        JsonObject texts;
        synchronized (server.store) {
            texts = server.store.seed.getAsJsonObject("translations").getAsJsonObject("EN");
            // Adds texts 03 to 19, seventeen of them, to the three seeded ones for twenty in all.
            // %02d pads the index, so i 3 gives INTRODUCTION_03_HTML.
            for (int i = 3; i < 20; i++) {
                texts.addProperty(String.format("INTRODUCTION_%02d_HTML", i), "<html><body><p>Page " + i + "</p></body></html>");
            }
        }
        try {
            IpsumApp app = (IpsumApp) RuntimeEnvironment.getApplication();
            // onCreate is called again so the app fetches the translations that now include the
            // added texts.
            app.onCreate();
            // The wait treats "UNKNOWN" as a key not yet received, so it ends once text 19 has
            // arrived.
            TestBackend.await(() -> !app.repository.getTranslations().getString("INTRODUCTION_19_HTML").equals("UNKNOWN"));
            openLogin();
            IntroductionActivity introduction = openIntroduction();
            assertEquals(20, ((ViewPager) introduction.findViewById(R.id.pager)).getAdapter().getCount());
        } finally {
            // The added keys are removed even when an assert fails, so tests that run later still
            // see three pages.
            synchronized (server.store) {
                for (int i = 3; i < 20; i++) {
                    texts.remove(String.format("INTRODUCTION_%02d_HTML", i));
                }
            }
        }
    }
}
