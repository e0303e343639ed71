/*
 * Checks the push-notification paths against a local test backend. The push token must reach the
 * server as a contact of the logged-in user "demo", both when the main screen starts and when the
 * instance-ID service handles a refreshed token. An incoming message must become a notification
 * whose intent opens the main screen on the inbox tab.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.inbox;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.gardedor.ipsumandroidapp.ipsum.IpsumApp;
import com.gardedor.ipsumandroidapp.ipsum.TestBackend;
import com.gardedor.ipsumandroidapp.ipsum.model.services.IpsumFirebaseInstanceIDService;
import com.gardedor.ipsumandroidapp.ipsum.model.services.IpsumFirebaseMessagingService;
import com.gardedor.ipsumandroidapp.ipsum.ui.TabbedActivity;
import com.google.firebase.iid.FirebaseInstanceId;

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
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestBackend.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static IpsumApp logIn() {
        IpsumApp app = (IpsumApp) RuntimeEnvironment.getApplication();
        TestBackend.logIn(app, "demo@company.example", "demo");
        return app;
    }

    /**
     * Looks up, under the store's lock, the contact holding this token for user "demo"; null until
     * the app has sent it.
     */
    private static Store.Contact contact(String token) {
        synchronized (server.store) {
            for (Store.Contact c : server.store.contacts) if (c.value.equals(token) && c.userId.equals("demo")) return c;
        }
        return null;
    }

    @Test
    public void theMainScreenAndATokenRefreshSendThePushTokenToTheServer() throws Exception {
        logIn();
        Robolectric.setupActivity(TabbedActivity.class);
        // The token the Firebase library reports here is the one the main screen must have
        // registered.
        String token = FirebaseInstanceId.getInstance().getToken();
        TestBackend.await(() -> contact(token) != null);
        Store.Contact contact = contact(token);
        assertEquals("FCM", contact.transport);
        assertEquals("REGISTRATION_TOKEN", contact.detailType);
        assertEquals(Build.DEVICE, contact.device);
        // The OS is written as ANDROID_SDK_ plus the API level, e.g. ANDROID_SDK_28 for API 28.
        assertEquals("ANDROID_SDK_" + Build.VERSION.SDK_INT, contact.os);
        // Deleting the instance ID yields a new token; starting the instance-ID service then sends
        // that token to the server.
        FirebaseInstanceId.getInstance().deleteInstanceId();
        String refreshed = FirebaseInstanceId.getInstance().getToken();
        Robolectric.buildService(IpsumFirebaseInstanceIDService.class).create().startCommand(0, 1);
        TestBackend.await(() -> contact(refreshed) != null);
    }

    @Test
    public void anIncomingMessageShowsANotificationThatOpensTheAppOnTheInbox() {
        IpsumApp app = logIn();
        // A push as the messaging service receives it: the "msg" extra becomes the notification
        // text, and the title expected is the fixed "FCM Message".
        Intent push = new Intent(app, IpsumFirebaseMessagingService.class).putExtra("from", "sender").putExtra("msg", "A new saving tip");
        Robolectric.buildService(IpsumFirebaseMessagingService.class, push).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Robolectric gives each test a fresh application, so the first posted notification is the
        // one this push made.
        Notification notification = Shadows.shadowOf(manager).getAllNotifications().get(0);
        assertEquals("FCM Message", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("A new saving tip", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent open = Shadows.shadowOf(notification.contentIntent).getSavedIntent();
        // The PendingIntent's saved intent starts the activity as a tap on the notification would.
        ActivityController<TabbedActivity> tabs = Robolectric.buildActivity(TabbedActivity.class, open).setup();
        TestBackend.await(() -> tabs.get().getSupportFragmentManager().findFragmentByTag("inbox") != null);
        // Item 3 is the inbox tab.
        assertEquals(3, tabs.get().bottomNavigation.getCurrentItem());
        // After the user picks tab 0, a pause and resume must not jump back to the inbox, so the
        // intent's tab is applied only once.
        tabs.get().bottomNavigation.setCurrentItem(0);
        tabs.pause().resume();
        TestBackend.await(() -> true);
        assertEquals(0, tabs.get().bottomNavigation.getCurrentItem());
    }
}
