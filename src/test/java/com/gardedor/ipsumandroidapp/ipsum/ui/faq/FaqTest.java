/*
 * Tests the FAQ screen that is opened from the settings of a logged-in user: its questions come
 * from the "faq" entry of the server's seed, a tapped row shows its answer, and an empty list
 * gives the error view. openFaq reuses SettingsTest.openSettings and waits until the list exists
 * and the loading view is gone. The server is shared by the class, so a test that changes the seed
 * puts it back before it ends.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.faq;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.TestBackend;
import com.gardedor.ipsumandroidapp.ipsum.ui.TabbedActivity;
import com.gardedor.ipsumandroidapp.ipsum.ui.settings.SettingsTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class FaqTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestBackend.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * The wait ends only once the list is inflated and its loading view is GONE, so the data has
     * arrived whether the list or the error view is shown.
     */
    private static TabbedActivity openFaq() {
        TabbedActivity tabs = SettingsTest.openSettings("demo@company.example", "demo");
        tabs.findViewById(R.id.faq_button).performClick();
        TestBackend.await(() -> tabs.findViewById(R.id.faq_recyclerview) != null
                && tabs.findViewById(R.id.loading_view).getVisibility() == View.GONE);
        return tabs;
    }

    @Test
    public void theFaqListsTheServersQuestionsAndEachOpensItsAnswer() {
        TabbedActivity tabs = openFaq();
        RecyclerView list = tabs.findViewById(R.id.faq_recyclerview);
        assertEquals(View.VISIBLE, tabs.findViewById(R.id.normal_view).getVisibility());
        // The seed holds four questions, so the adapter has four items.
        assertEquals(4, list.getAdapter().getItemCount());
        // In each row, child 0 is the question and child 1 is the answer, which stays hidden until
        // the row is tapped.
        ViewGroup row = (ViewGroup) list.getChildAt(1);
        TextView question = (TextView) row.getChildAt(0), answer = (TextView) row.getChildAt(1);
        assertEquals("Where do my readings come from?", question.getText().toString());
        assertEquals(View.GONE, answer.getVisibility());

        row.performClick();
        TestBackend.await(() -> ((ViewGroup) list.getChildAt(1)).getChildAt(1).getVisibility() == View.VISIBLE);
        // The answer view is read again from the list rather than reused, because the tap's update
        // goes through the looper and the row's children are looked up afresh.
        answer = (TextView) ((ViewGroup) list.getChildAt(1)).getChildAt(1);
        assertEquals("The gateway in your meter box reads the meter every minute and sends the readings to us.", answer.getText().toString());
        // Only the tapped row opens; the first row's answer stays hidden.
        assertEquals(View.GONE, ((ViewGroup) list.getChildAt(0)).getChildAt(1).getVisibility());
    }

    @Test
    public void anEmptyFaqShowsTheErrorView() {
        JsonElement faq;
        // Swapped under the store's lock; adding the key again replaces its value, so the server
        // now serves an empty list.
        synchronized (server.store) {
            faq = server.store.seed.remove("faq");
            server.store.seed.add("faq", new JsonArray());
        }
        try {
            TabbedActivity tabs = openFaq();
            // An empty list is shown as the error view, not as an empty normal view.
            assertEquals(View.VISIBLE, tabs.findViewById(R.id.error_view).getVisibility());
            assertEquals(View.GONE, tabs.findViewById(R.id.normal_view).getVisibility());
        } finally {
            // Restored even if an assertion fails, so the other test finds the questions in
            // whatever order the tests run.
            synchronized (server.store) {
                server.store.seed.add("faq", faq);
            }
        }
    }
}
