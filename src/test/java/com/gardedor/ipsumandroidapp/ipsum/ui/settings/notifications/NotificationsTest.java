/*
 * Exercises the notification settings: the category list opened from the settings tab, then one
 * category's detail screen with a radio group of frequencies and a layout of transport switches.
 * Tests tap options by their visible text, save through the toolbar and wait for the detail screen
 * to finish. They then read the demo user's stored preference for that category. Stored
 * preferences outlive each test, so the second test's reopened category shows the save it made
 * just before.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.TestBackend;
import com.gardedor.ipsumandroidapp.ipsum.ui.TabbedActivity;
import com.gardedor.ipsumandroidapp.ipsum.ui.settings.SettingsTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestBackend.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Opens the notification settings from the settings tab. */
    private static NotificationActivity openCategories() {
        // Always signs in as the demo user, the only user whose preferences stored() reads.
        TabbedActivity tabs = SettingsTest.openSettings("demo@company.example", "demo");
        tabs.findViewById(R.id.notifications_button).performClick();
        return SettingsTest.follow(tabs, NotificationActivity.class);
    }

    /** Taps the category with that name. */
    private static NotificationDetailActivity openCategory(NotificationActivity categories, String name) {
        RecyclerView list = categories.findViewById(R.id.notifications_recyclerview);
        // Waits until all three category rows are bound. A name that matches no row clicks
        // nothing.
        TestBackend.await(() -> list.getChildCount() == 3);
        for (int i = 0; i < list.getChildCount(); i++)
            if (((TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(0)).getText().toString().equals(name)) list.getChildAt(i).performClick();
        NotificationDetailActivity detail = SettingsTest.follow(categories, NotificationDetailActivity.class);
        // The transport switches are added at run time, so an empty transport layout means the
        // category's options have not arrived yet.
        TestBackend.await(() -> ((ViewGroup) detail.findViewById(R.id.notification_layout_transport)).getChildCount() > 0);
        return detail;
    }

    /** The switches or radio buttons of the layout, by their text. */
    private static CompoundButton option(NotificationDetailActivity detail, int layout, String text) {
        ViewGroup group = detail.findViewById(layout);
        // Only CompoundButton children are compared, so labels and other views in the same layout
        // are skipped. A missing option fails the test with its text as the message.
        for (int i = 0; i < group.getChildCount(); i++)
            if (group.getChildAt(i) instanceof CompoundButton && ((CompoundButton) group.getChildAt(i)).getText().toString().equals(text))
                return (CompoundButton) group.getChildAt(i);
        throw new AssertionError(text);
    }

    private static Toolbar toolbar(NotificationDetailActivity detail) {
        return detail.findViewById(R.id.toolbar_notifications);
    }

    private static Store.Pref stored(String category) {
        synchronized (server.store) {
            // Null means the user never saved this category. In that case the server answers with
            // the category's own default frequency and selected transports.
            for (Store.Pref p : server.store.prefs) if (p.userId.equals("demo") && p.category.equals(category)) return p;
            return null;
        }
    }

    @Test
    public void theUserPicksAFrequencyAndTransportsForACategoryAndSavesThem() {
        NotificationDetailActivity detail = openCategory(openCategories(), "Summaries");
        assertEquals("Summaries", toolbar(detail).getTitle().toString());
        // The starting states come from the selected flags the server sends for each of the
        // category's options.
        assertTrue(option(detail, R.id.notification_radiogroup_frequency, "Weekly").isChecked());
        assertTrue(option(detail, R.id.notification_layout_transport, "E-mail").isChecked());
        assertFalse(option(detail, R.id.notification_layout_transport, "Push").isChecked());
        assertTrue(toolbar(detail).getMenu().findItem(R.id.notification_save).isVisible());

        option(detail, R.id.notification_layout_transport, "Push").performClick();
        option(detail, R.id.notification_radiogroup_frequency, "Daily").performClick();
        // The server accepts the save only with exactly one selected frequency, and it answers 400
        // for an option code the category does not offer.
        assertTrue(toolbar(detail).getMenu().performIdentifierAction(R.id.notification_save, 0));
        TestBackend.await(detail::isFinishing);
        assertEquals("Notification settings saved", ShadowToast.getTextOfLatestToast());
        assertEquals("DAILY", stored("SUMMARIES").frequency);
        // Transports are stored in the order the request lists the selected ones. The test expects
        // that order to be PUSH then EMAIL, not the order of the taps.
        assertEquals(List.of("PUSH", "EMAIL"), stored("SUMMARIES").transports);
    }

    @Test
    public void oneFrequencyStaysSelectedAnyTransportsMayBeOffAndTheSavedChoiceShowsNextTime() {
        NotificationActivity categories = openCategories();
        NotificationDetailActivity detail = openCategory(categories, "Malfunctions");
        option(detail, R.id.notification_radiogroup_frequency, "Daily").performClick();
        option(detail, R.id.notification_radiogroup_frequency, "Never").performClick();
        // Tapping a second radio button unchecks the first, so only one frequency can be sent, as
        // the server requires.
        assertFalse(option(detail, R.id.notification_radiogroup_frequency, "Daily").isChecked());
        option(detail, R.id.notification_layout_transport, "Push").performClick();
        // The test expects both transports to be on before these taps, so afterwards none is
        // selected. An empty list is accepted because the server only counts frequencies.
        option(detail, R.id.notification_layout_transport, "E-mail").performClick();
        assertTrue(toolbar(detail).getMenu().performIdentifierAction(R.id.notification_save, 0));
        TestBackend.await(detail::isFinishing);
        assertEquals("NEVER", stored("MALFUNCTIONS").frequency);
        assertEquals(new ArrayList<>(), stored("MALFUNCTIONS").transports);

        // Reopening from the same list fetches the stored preference again, so the screen shows
        // this save rather than the defaults.
        detail = openCategory(categories, "Malfunctions");
        assertTrue(option(detail, R.id.notification_radiogroup_frequency, "Never").isChecked());
        assertFalse(option(detail, R.id.notification_radiogroup_frequency, "Immediately").isChecked());
        assertFalse(option(detail, R.id.notification_layout_transport, "Push").isChecked());
    }
}
