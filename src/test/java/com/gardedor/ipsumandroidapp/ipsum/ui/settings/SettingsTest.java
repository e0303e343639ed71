/*
 * Checks the settings tab of TabbedActivity, and the screens it opens, under Robolectric against a
 * backend server started once for the class. openSettings logs in through TestBackend and selects
 * the settings tab. follow turns an intent the tab started into a running activity. When a page
 * replaces the tab's menu, content, text and title read what the tab shows.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.gardedor.ipsumandroidapp.ipsum.IpsumApp;
import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.TestBackend;
import com.gardedor.ipsumandroidapp.ipsum.ui.TabbedActivity;
import com.gardedor.ipsumandroidapp.ipsum.ui.introduction.IntroductionActivity;
import com.gardedor.ipsumandroidapp.ipsum.ui.login.LoginActivity;
import com.gardedor.ipsumandroidapp.ipsum.ui.settings.gateway.GatewayActivity;
import com.gardedor.ipsumandroidapp.ipsum.ui.settings.notifications.NotificationActivity;
import com.gardedor.ipsumandroidapp.ipsum.ui.settings.profile.ProfileActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestBackend.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Logs in, starts the app and selects the settings tab (the tests of the settings screens start here). */
    public static TabbedActivity openSettings(String email, String password) {
        IpsumApp app = (IpsumApp) RuntimeEnvironment.getApplication();
        TestBackend.logIn(app, email, password);
        TabbedActivity tabs = Robolectric.setupActivity(TabbedActivity.class);
        // Item 4 is the settings tab; its menu is in place once the version text exists.
        tabs.bottomNavigation.setCurrentItem(4);
        TestBackend.await(() -> tabs.findViewById(R.id.version_textView) != null);
        return tabs;
    }

    /** Opens the activity of the given class that the screen started (skipping others, such as the status screen). */
    public static <T extends Activity> T follow(Activity from, Class<T> cls) {
        Intent next;
        do {
            // Each call takes the next intent off the activity's queue, so skipped intents are
            // gone for later calls; the assertion fails if the queue runs out without a match.
            next = Shadows.shadowOf(from).getNextStartedActivity();
        } while (next != null && !next.getComponent().getClassName().equals(cls.getName()));
        assertTrue("no " + cls.getSimpleName() + " started", next != null);
        // The activity is built from the started intent, so it gets the extras the tab put in.
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    private static Fragment content(TabbedActivity tabs) {
        // The fragment in the container of the "settings" tab: the menu or a page opened from it.
        return tabs.getSupportFragmentManager().findFragmentByTag("settings").getChildFragmentManager().findFragmentById(R.id.container);
    }

    /** The text of the page shown in the tab (a scroll view around one text). */
    private static String text(TabbedActivity tabs) {
        // Expects the page's root to hold its TextView as first child; any other layout fails the
        // cast.
        return ((TextView) ((ViewGroup) content(tabs).getView()).getChildAt(0)).getText().toString();
    }

    private static CharSequence title(TabbedActivity tabs) {
        return ((Toolbar) tabs.getSupportFragmentManager().findFragmentByTag("settings").getView().findViewById(R.id.toolbar)).getTitle();
    }

    @Test
    public void theSettingsMenuShowsTheVersionAndOpensEachScreen() {
        TabbedActivity tabs = openSettings("demo@company.example", "demo");
        assertEquals("Version 2.0.4 build 13", ((TextView) tabs.findViewById(R.id.version_textView)).getText().toString());
        assertEquals("Hardware installation", ((TextView) tabs.findViewById(R.id.gateway_button)).getText().toString());
        assertEquals("Notification settings", ((TextView) tabs.findViewById(R.id.notifications_button)).getText().toString());

        tabs.findViewById(R.id.profile_button).performClick();
        // With a default of true, this passes only if the extra is present and false.
        assertFalse(follow(tabs, ProfileActivity.class).getIntent().getBooleanExtra("inLoginFlow", true));
        tabs.findViewById(R.id.notifications_button).performClick();
        follow(tabs, NotificationActivity.class);
        tabs.findViewById(R.id.gateway_button).performClick();
        follow(tabs, GatewayActivity.class);
        tabs.findViewById(R.id.intro_button).performClick();
        follow(tabs, IntroductionActivity.class);
    }

    @Test
    public void aboutAndDisclaimerShowTheirTextsInTheSettingsTab() {
        TabbedActivity tabs = openSettings("demo@company.example", "demo");
        tabs.findViewById(R.id.about_button).performClick();
        // The menu's version text disappears once the About page replaces the menu.
        TestBackend.await(() -> tabs.findViewById(R.id.version_textView) == null);
        assertEquals("About", title(tabs).toString());
        assertEquals(tabs.getString(R.string.about_text), text(tabs));

        // Back returns the tab to its menu, which is awaited before the next button is used.
        tabs.onBackPressed();
        TestBackend.await(() -> tabs.findViewById(R.id.version_textView) != null);
        tabs.findViewById(R.id.disclaimer_button).performClick();
        TestBackend.await(() -> tabs.findViewById(R.id.version_textView) == null);
        assertEquals("Disclaimer", title(tabs).toString());
        assertEquals(tabs.getString(R.string.disclaimer_text), text(tabs));
    }

    @Test
    public void theIntroductionFromSettingsShowsTheServersSlidesAndSkipClosesIt() {
        TabbedActivity tabs = openSettings("demo@company.example", "demo");
        tabs.findViewById(R.id.intro_button).performClick();
        IntroductionActivity intro = follow(tabs, IntroductionActivity.class);
        android.support.v4.view.ViewPager pager = intro.findViewById(R.id.pager);
        // Three slides from the server, and at least one page view created in the pager.
        TestBackend.await(() -> pager.getAdapter().getCount() == 3 && pager.getChildCount() > 0);
        WebView page = (WebView) pager.getChildAt(0);
        // The first page is a WebView loaded through loadDataWithBaseURL with data that contains
        // "Welcome".
        assertTrue(Shadows.shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Welcome"));

        TextView skip = intro.findViewById(R.id.skip_text);
        assertEquals(View.VISIBLE, skip.getVisibility());
        // A single touch down at the origin, with no click after it, is enough for the skip text
        // to finish the introduction.
        skip.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertTrue(intro.isFinishing());
    }

    @Test
    public void logOutEndsTheSessionOnTheAppAndTheServerAndShowsTheLogin() {
        TabbedActivity tabs = openSettings("demo@company.example", "demo");
        IpsumApp app = (IpsumApp) tabs.getApplication();
        String token = app.repository.api.getSsoToken();
        // The bottom navigation keeps its badges in a private list named "notifications", read by
        // reflection; item 3's badge must show "2" for the demo account before logout.
        List<?> badges = ReflectionHelpers.getField(tabs.bottomNavigation, "notifications");
        TestBackend.await(() -> "2".equals(ReflectionHelpers.callInstanceMethod(badges.get(3), "getText")));

        tabs.findViewById(R.id.logout_button).performClick();
        // The server drops the session outside the click, so the store is polled under its lock
        // until the token is gone.
        TestBackend.await(() -> {
            synchronized (server.store) {
                return !server.store.sessions.containsKey(token);
            }
        });
        assertNull(app.repository.api.getSsoToken());
        follow(tabs, LoginActivity.class);
        assertEquals(0, tabs.bottomNavigation.getCurrentItem());
        // After logout, item 3's badge is cleared to an empty string.
        assertEquals("", ReflectionHelpers.callInstanceMethod(badges.get(3), "getText"));
    }
}
