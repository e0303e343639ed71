/*
 * Robolectric tests of where the launcher's tabbed screen sends a user, run against one local
 * backend server that is started before the class's tests and stopped after them. Without a stored
 * token, the tabbed screen is expected to start the login screen, which in turn starts the
 * introduction. After TestBackend.logIn has stored a token and restarted the repository, the
 * tabbed screen is expected to stay, show the home tab first and start no other activity.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.gardedor.ipsumandroidapp.ipsum.IpsumApp;
import com.gardedor.ipsumandroidapp.ipsum.TestBackend;
import com.gardedor.ipsumandroidapp.ipsum.ui.home.HomeTabFragment;
import com.gardedor.ipsumandroidapp.ipsum.ui.introduction.IntroductionActivity;
import com.gardedor.ipsumandroidapp.ipsum.ui.login.LoginActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Shared by both tests; TestBackend.start also points the app's base URL property at it, so it
     * must run before any activity is built.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestBackend.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void aNewUserIsSentToTheLoginWhichShowsTheIntroductionFirst() {
        TabbedActivity tabs = Robolectric.setupActivity(TabbedActivity.class);
        // A condition that already holds just idles the main looper once, so the redirect posted
        // during start-up is made before the next started activity is read.
        TestBackend.await(() -> true);
        Intent login = Shadows.shadowOf(tabs).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Built from the intent that the tabbed screen started, the way the system would launch
        // it.
        LoginActivity loginActivity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        Intent intro = Shadows.shadowOf(loginActivity).getNextStartedActivity();
        assertEquals(IntroductionActivity.class.getName(), intro.getComponent().getClassName());
    }

    @Test
    public void aLoggedInUserSeesTheDashboardAndFiveTabs() {
        IpsumApp app = (IpsumApp) RuntimeEnvironment.getApplication();
        TestBackend.logIn(app, "demo@company.example", "demo");
        TabbedActivity tabs = Robolectric.setupActivity(TabbedActivity.class);
        // currentFragment is set once the logged-in start picks a tab; the wait covers the
        // repository's requests, which run on real threads.
        TestBackend.await(() -> tabs.currentFragment != null);
        assertTrue(tabs.currentFragment instanceof HomeTabFragment);
        assertEquals(0, tabs.bottomNavigation.getCurrentItem());
        assertEquals(5, tabs.bottomNavigation.getItemsCount());
        // Null means the tabbed screen started no other activity, so there was no redirect to the
        // login.
        assertEquals(null, Shadows.shadowOf(tabs).getNextStartedActivity());
    }
}
