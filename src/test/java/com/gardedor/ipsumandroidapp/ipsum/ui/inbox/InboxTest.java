/*
 * Tests the inbox tab end to end against a local test backend: paging the message list, the unread
 * badge, deleting from a row or from an opened message, and what resume, recreation and
 * server-side changes do. openInbox logs in, builds TabbedActivity, selects bottom-navigation item
 * 3, and waits until the list has the expected row count and the badge the expected text. Helpers
 * look up the tab's container fragment on every call, so they see whichever of the inbox or a
 * message is shown now. Tests change the server's messages directly under the store's lock. After
 * each test, restoreMessages reloads them from Store.load() so the next test starts from the same
 * set.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.inbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gardedor.ipsumandroidapp.ipsum.IpsumApp;
import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.TestBackend;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.Message;
import com.gardedor.ipsumandroidapp.ipsum.ui.TabbedActivity;
import com.google.gson.JsonPrimitive;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class InboxTest {
    /**
     * Id of the demo user's newest message, "Your weekly summary", the one shown in row 0.
     */
    private static final String DEMO_NEWEST = "7d2e5b90-0000-4000-8000-0000000001b1";
    /**
     * Id of the other user's only unread message, shown in row 0 of that user's inbox.
     */
    private static final String USER_UNREAD = "7d2e5b90-0000-4000-8000-0000000002b1";
    private static BackendServer server;
    /**
     * Rebuilt by every openInbox call; the helpers below reach the activity through it.
     */
    private ActivityController<TabbedActivity> controller;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestBackend.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void restoreMessages() {
        // Removes the handler that openInbox installed on the test thread.
        Thread.currentThread().setUncaughtExceptionHandler(null);
        // Clearing the list and re-adding from a fresh Store.load() undoes messages added, deleted
        // or marked read during the test.
        synchronized (server.store) {
            server.store.messages.clear();
            server.store.messages.addAll(Store.load().messages);
        }
    }

    /** Logs in, opens the main screen and its inbox tab, and waits for the first page and the badge. */
    private InboxFragment openInbox(String email, String password, int rows, String badge) {
        IpsumApp app = (IpsumApp) RuntimeEnvironment.getApplication();
        // An exception that reaches the main thread's handler stops the app: here it fails the test.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> { throw new AssertionError("the app stops", e); });
        TestBackend.logIn(app, email, password);
        controller = Robolectric.buildActivity(TabbedActivity.class).setup();
        // Item 3 is the inbox tab, the fragment tagged "inbox".
        controller.get().bottomNavigation.setCurrentItem(3);
        // The badge is compared as text, so "2" means two unread messages and "" means none, as
        // the delete test expects.
        TestBackend.await(() -> inbox() != null && inbox().adapter.getItemCount() == rows && badge.equals(badge()));
        return inbox();
    }

    private Fragment content() {
        Fragment tab = controller.get().getSupportFragmentManager().findFragmentByTag("inbox");
        // Null while the inbox tab isn't added, e.g. after another tab was selected; otherwise
        // whatever fragment fills the tab's container.
        return tab == null ? null : tab.getChildFragmentManager().findFragmentById(R.id.container);
    }

    private InboxFragment inbox() {
        // Only an InboxFragment whose adapter is set counts, so callers waiting on inbox() never
        // touch a list that isn't set up yet.
        return content() instanceof InboxFragment && ((InboxFragment) content()).adapter != null ? (InboxFragment) content() : null;
    }

    private String badge() {
        View tab = controller.get().bottomNavigation.getViewAtPosition(3);
        // Reads the notification text view of the bottom-navigation item at position 3.
        return ((TextView) tab.findViewById(com.aurelhubert.ahbottomnavigation.R.id.bottom_navigation_notification)).getText().toString();
    }

    /** The row view at a position; the whole row answers a tap on the delete area the swipe uncovers. */
    private View row(int position) {
        // A view holder exists only for a row that is laid out, so a row off screen must be
        // scrolled to and bound first, as the last-row test does.
        return inbox().recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    private static TextView subject(View row) {
        // The subject is the first child of the row's container.
        return (TextView) ((ViewGroup) row.findViewById(R.id.container)).getChildAt(0);
    }

    private static boolean bold(View row) {
        // A null typeface means plain text, so it counts as not bold.
        return subject(row).getTypeface() != null && subject(row).getTypeface().getStyle() == Typeface.BOLD;
    }

    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    }

    /** Gives the requests in flight the time to come back. */
    private static void settle() {
        // Waits through TestBackend.await until 400 ms of wall-clock time have passed. It is used
        // where a test checks that nothing more happens, which leaves no condition to wait for.
        long end = System.currentTimeMillis() + 400;
        TestBackend.await(() -> System.currentTimeMillis() > end);
    }

    private static List<String> subjects(List<Message> messages) {
        List<String> out = new ArrayList<>();
        for (Message m : messages) out.add(m.getSubject());
        return out;
    }

    @Test
    public void theInboxListsTheMessagesNewestFirstPageByPageWithTheUnreadOnesBold() {
        InboxFragment inbox = openInbox("demo@company.example", "demo", 5, "2");
        assertEquals("Your weekly summary", subject(row(0)).getText());
        assertTrue(bold(row(0)));
        assertEquals("Heating season starts", subject(row(2)).getText());
        assertFalse(bold(row(2)));
        // Row 4 is the last of the first five; scrolling to it loads the next page, and the count
        // grows to 7.
        inbox.recyclerView.scrollToPosition(4);
        TestBackend.await(() -> inbox.adapter.getItemCount() == 7);
        // Scrolling to the new last row and settling must bring no further rows, and all seven
        // subjects come newest first.
        inbox.recyclerView.scrollToPosition(6);
        settle();
        assertEquals(List.of("Your weekly summary", "New saving tip", "Heating season starts", "Well done",
                "Meter connected", "Your monthly summary", "Welcome"), subjects(inbox.adapter.messages));
        // The status text, which the empty inbox uses, stays hidden while there are rows.
        assertEquals(View.GONE, inbox.statusTextView.getVisibility());
    }

    @Test
    public void deletingARowAsksFirstAndCancellingKeepsIt() {
        InboxFragment inbox = openInbox("user@company.example", "secret", 2, "1");
        // A click on the whole row stands for a tap on the delete area and brings up the question.
        row(0).performClick();
        answer(DialogInterface.BUTTON_NEGATIVE);
        settle();
        assertEquals(2, inbox.adapter.getItemCount());
        // Cancelling leaves both the list and the server's message untouched.
        assertFalse(server.store.message(USER_UNREAD).deleted);
        row(0).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        // Deleting the only unread message empties the badge text.
        TestBackend.await(() -> inbox.adapter.getItemCount() == 1 && "".equals(badge()));
        assertEquals("Welcome", inbox.adapter.messages.get(0).getSubject());
        assertTrue(server.store.message(USER_UNREAD).deleted);
    }

    @Test
    public void tappingARowShowsTheMessageMarksItReadAndItsDeleteButtonRemovesIt() {
        openInbox("demo@company.example", "demo", 5, "2");
        // A tap on the row's container, not on the whole row, opens the message.
        row(0).findViewById(R.id.container).performClick();
        // The wait covers three effects together: the message screen on top, the badge dropping
        // from 2 to 1, and HTML loaded into the web view.
        TestBackend.await(() -> content() instanceof MessageFragment && "1".equals(badge())
                && Shadows.shadowOf(((MessageFragment) content()).wvMessage).getLastLoadDataWithBaseURL() != null);
        MessageFragment message = (MessageFragment) content();
        assertTrue(Shadows.shadowOf(message.wvMessage).getLastLoadDataWithBaseURL().data.contains("<b>4% less</b>"));
        assertTrue(server.store.message(DEMO_NEWEST).isRead);
        message.getView().findViewById(R.id.delete_button).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        // After the delete the inbox is shown again with a first page of five rows.
        TestBackend.await(() -> inbox() != null && inbox().adapter.getItemCount() == 5);
        assertEquals("Message removed", ShadowToast.getTextOfLatestToast());
        assertEquals("New saving tip", inbox().adapter.messages.get(0).getSubject());
        assertTrue(server.store.message(DEMO_NEWEST).deleted);
    }

    @Test
    public void aResumedInboxOrMessageShowsWhatTheServerHolds() {
        InboxFragment inbox = openInbox("user@company.example", "secret", 2, "1");
        // A message stored directly on the server with the server's current time, so it sorts
        // first.
        Store.Message arrived = new Store.Message();
        arrived.messageId = "7d2e5b90-0000-4000-8000-0000000002b9";
        arrived.userId = "user";
        arrived.subject = arrived.shortText = arrived.text = new JsonPrimitive("Arrived meanwhile");
        arrived.unixTime = server.store.now();
        synchronized (server.store) {
            server.store.messages.add(arrived);
        }
        // Pausing and resuming refetches: three rows with the new one first, and two unread.
        controller.pause().resume();
        TestBackend.await(() -> inbox.adapter.getItemCount() == 3 && "2".equals(badge()));
        settle();
        assertEquals(List.of("Arrived meanwhile", "Register your gateway", "Welcome"), subjects(inbox.adapter.messages));
        // Row 1 is the user's unread "Register your gateway"; opening it drops the badge to 1.
        row(1).findViewById(R.id.container).performClick();
        TestBackend.await(() -> content() instanceof MessageFragment && "1".equals(badge()));
        // A resume while the message is shown keeps the badge at 1, so the read state holds.
        controller.pause().resume();
        settle();
        assertEquals("1", badge());
        synchronized (server.store) { // removed meanwhile on another device
            server.store.message(USER_UNREAD).deleted = true;
        }
        // Even after the server has deleted the opened message, a resume keeps the message screen.
        controller.pause().resume();
        settle();
        assertTrue(content() instanceof MessageFragment);
    }

    @Test
    public void theLastRowBoundAgainWhileItsPageIsOnItsWayAsksForItOnce() {
        InboxFragment inbox = openInbox("demo@company.example", "demo", 5, "2");
        synchronized (server.store) { // the server answers once the row is bound again
            // Row 4 is the last row of the first page; binding it requests the next page, which
            // can't be answered while the lock is held.
            inbox.recyclerView.scrollToPosition(4);
            TestBackend.await(() -> inbox.recyclerView.findViewHolderForAdapterPosition(4) != null);
            row(4).performClick(); // the delete question binds all rows again
            // One await pass lets the rebinding happen while the page request is still pending.
            TestBackend.await(() -> true);
        }
        answer(DialogInterface.BUTTON_NEGATIVE);
        settle();
        // Seven rows, as in the paging test, so the pending page was added only a single time.
        assertEquals(7, inbox.adapter.getItemCount());
    }

    @Test
    public void aDeleteAnsweredAfterTheInboxOrMessageWasLeftShowsNothing() {
        openInbox("user@company.example", "secret", 2, "1");
        synchronized (server.store) { // removed meanwhile on another device
            server.store.message(USER_UNREAD).deleted = true;
        }
        row(0).performClick();
        // The delete is answered and the home tab is selected before the server's failing answer
        // arrives.
        answer(DialogInterface.BUTTON_POSITIVE);
        controller.get().bottomNavigation.setCurrentItem(0);
        settle();
        controller.get().bottomNavigation.setCurrentItem(3);
        // Back on the inbox, only the remaining message is listed.
        TestBackend.await(() -> inbox() != null && inbox().adapter.getItemCount() == 1);
        row(0).findViewById(R.id.container).performClick();
        TestBackend.await(() -> content() instanceof MessageFragment);
        content().getView().findViewById(R.id.delete_button).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        controller.get().bottomNavigation.setCurrentItem(0);
        settle();
        // Neither the failed row delete nor the message delete shows a toast once its screen is
        // gone.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void aMessageRecreatedWithTheScreenShowsItsMessageAgain() {
        openInbox("demo@company.example", "demo", 5, "2");
        row(0).findViewById(R.id.container).performClick();
        TestBackend.await(() -> content() instanceof MessageFragment && "1".equals(badge()));
        // recreate destroys and rebuilds the activity and its fragments; the same message must
        // then be loaded and titled again.
        controller.recreate();
        TestBackend.await(() -> content() instanceof MessageFragment
                && Shadows.shadowOf(((MessageFragment) content()).wvMessage).getLastLoadDataWithBaseURL() != null);
        assertTrue(Shadows.shadowOf(((MessageFragment) content()).wvMessage).getLastLoadDataWithBaseURL().data.contains("<b>4% less</b>"));
        assertEquals("Your weekly summary", ((MessageFragment) content()).getTitle(controller.get()));
        settle();
        // The badge stays at 1, so reopening did not count the message as unread again.
        assertEquals("1", badge());
    }

    @Test
    public void anEmptyInboxSaysSoAndAFailedDeleteKeepsTheRow() {
        InboxFragment inbox = openInbox("user@company.example", "secret", 2, "1");
        synchronized (server.store) {
            server.store.message(USER_UNREAD).deleted = true;
        }
        // The message is already gone on the server, so this delete fails: a toast says so and the
        // row stays.
        row(0).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        TestBackend.await(() -> "The message could not be removed".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, inbox.adapter.getItemCount());
        synchronized (server.store) {
            // With every message marked deleted, the server has nothing to list.
            for (Store.Message m : server.store.messages) m.deleted = true;
        }
        controller.get().bottomNavigation.setCurrentItem(0);
        // Leaving the tab removes its fragments; waiting for null makes sure the returning inbox
        // is a new one that fetches again.
        TestBackend.await(() -> content() == null);
        controller.get().bottomNavigation.setCurrentItem(3);
        TestBackend.await(() -> inbox() != null && inbox().statusTextView.getVisibility() == View.VISIBLE
                && "No messages yet".contentEquals(inbox().statusTextView.getText()));
        assertEquals(0, inbox().adapter.getItemCount());
    }
}
