/*
 * Checks when the status alert screen starts over the tabbed screen. After log-in the repository
 * holds the gateway status, opening the tabs starts the alert once, and dismissing it keeps it
 * away for that state while a different state starts it again. Activities are built with
 * Robolectric controllers, and the intents each one started are read from its shadow. The server
 * reports NO_CPB_REGISTRATION while the box has no registration, and the second test sets and
 * restores that record inside a try and finally block.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import com.gardedor.ipsumandroidapp.ipsum.IpsumApp;
import com.gardedor.ipsumandroidapp.ipsum.TestBackend;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.PowerBoxStatus;
import com.gardedor.ipsumandroidapp.ipsum.ui.TabbedActivity;
import com.gardedor.ipsumandroidapp.ipsum.ui.home.DashboardTest;
import com.gardedor.ipsumandroidapp.ipsum.ui.login.LoginActivity;
import com.gardedor.ipsumandroidapp.ipsum.ui.settings.gateway.GatewayActivity;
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

/** The status alert over the tabs when the gateway is not healthy. */
@RunWith(RobolectricTestRunner.class)
public class StatusAlertTest {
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
        TestBackend.logIn(app, "user@company.example", "secret");
        // Waits until the repository holds a status, so the tabs opened next have a state to alert
        // on.
        TestBackend.await(() -> app.repository.statusSubject.hasValue());
        return app;
    }

    /**
     * Opens the tabs and pauses them as the platform does when the alert comes over them; the
     * server answers the tabs' own status request only after that.
     */
    private static ActivityController<TabbedActivity> openTabs() {
        synchronized (server.store) {
            // Holding the store lock holds up every request handler, so the tabs' status request
            // cannot be answered before setup and pause have both run.
            return Robolectric.buildActivity(TabbedActivity.class).setup().pause();
        }
    }

    /** Follows the alert the screen opened and waits for its status. */
    private static StatusActivity follow(Intent intent) {
        // Fails at once if the screen started something other than the alert.
        assertEquals(StatusActivity.class.getName(), intent.getComponent().getClassName());
        StatusActivity alert = Robolectric.buildActivity(StatusActivity.class, intent).setup().get();
        // Waits for the alert's own state to be set before tests read its views.
        TestBackend.await(() -> alert.state != null);
        return alert;
    }

    private static void close(StatusActivity alert) {
        for (int i = 0; i < alert.toolbar.getChildCount(); i++) {
            // The toolbar's navigation icon is an ImageButton child, so clicking the ImageButton
            // children is how the close icon is tapped.
            if (alert.toolbar.getChildAt(i) instanceof ImageButton) {
                alert.toolbar.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void theAlertOpensOnceOverTheTabsAndStaysClosedOnceDismissed() {
        IpsumApp app = logIn();
        ActivityController<TabbedActivity> tabs = openTabs();
        StatusActivity alert = follow(Shadows.shadowOf(tabs.get()).getNextStartedActivity());
        // A second read gives null, which shows that the tabs started the alert only once.
        assertNull(Shadows.shadowOf(tabs.get()).getNextStartedActivity());
        assertEquals("Gateway not registered", alert.toolbar.getTitle().toString());
        assertNotNull(DashboardTest.find(alert.getWindow().getDecorView(), "We receive no readings because your gateway is not registered yet."));
        assertEquals(View.VISIBLE, alert.binding.resolutionButton.getVisibility());
        alert.binding.primaryButton.performClick();
        Intent gateway = Shadows.shadowOf(alert).getNextStartedActivity();
        assertEquals(GatewayActivity.class.getName(), gateway.getComponent().getClassName());
        // The primary button opens gateway registration with asModel set.
        assertTrue(gateway.getBooleanExtra("asModel", false));

        close(alert);
        assertTrue(alert.isFinishing());
        // Keeping the old status object lets the test wait for the answer to the status request
        // the tabs make on resume. Comparing references catches a new object even when its state
        // is unchanged.
        PowerBoxStatus before = app.repository.statusSubject.getValue();
        tabs.resume();
        TestBackend.await(() -> app.repository.statusSubject.getValue() != before);
        // No new alert after that answer shows that the dismissal holds for the same state.
        assertNull(Shadows.shadowOf(tabs.get()).getNextStartedActivity());
        synchronized (server.store) {
            // Dismissing the alert does not register the box.
            assertEquals(null, server.store.cpb("CPB-0001").registration);
        }
    }

    @Test
    public void aDismissedStateStaysClosedButAnotherOneOpensTheAlertAgain() {
        IpsumApp app = logIn();
        // Dismisses the alert for the unregistered state first, so the next alert can only come
        // from a different state.
        close(follow(Shadows.shadowOf(openTabs().get()).getNextStartedActivity()));
        synchronized (server.store) {
            server.store.cpb("CPB-0001").registration = new JsonObject();
            // A present but empty registration makes the server report the record's own state,
            // OFFLINE, instead of NO_CPB_REGISTRATION.
            server.store.cpb("CPB-0001").state = "OFFLINE";
        }
        try {
            // Reloading and then waiting for OFFLINE ensures the repository holds the new state
            // before new tabs are built.
            app.repository.loadStatus();
            TestBackend.await(() -> app.repository.statusSubject.getValue().getStatus().equals("OFFLINE"));
            StatusActivity alert = follow(Shadows.shadowOf(openTabs().get()).getNextStartedActivity());
            assertEquals("Gateway offline", alert.toolbar.getTitle().toString());
            assertEquals(View.GONE, alert.binding.primaryButton.getVisibility());
            assertEquals(View.GONE, alert.binding.resolutionButton.getVisibility());
            // the login screen does not show it
            LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
            // Drains every activity the login screen started. None of them may be the alert.
            for (Intent next; (next = Shadows.shadowOf(login).getNextStartedActivity()) != null; ) {
                assertTrue(!next.getComponent().getClassName().equals(StatusActivity.class.getName()));
            }
        } finally {
            synchronized (server.store) {
                server.store.cpb("CPB-0001").registration = null;
                // Restores the unregistered box that the other test expects.
                server.store.cpb("CPB-0001").state = "NO_CPB_REGISTRATION";
            }
        }
    }
}
