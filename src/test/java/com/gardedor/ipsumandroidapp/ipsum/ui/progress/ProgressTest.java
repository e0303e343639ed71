/*
 * Checks the progress tab of TabbedActivity under Robolectric against a backend server started
 * once for the class and shared by every test. progressTab logs in through TestBackend, starts the
 * tabs and selects the progress tab. content finds whichever child fragment the tab shows at that
 * moment. Tests assert on the text that texts collects from those views and on the server's store;
 * tests that change the store undo the change before they end, since the next test sees the same
 * store.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gardedor.ipsumandroidapp.ipsum.IpsumApp;
import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.TestBackend;
import com.gardedor.ipsumandroidapp.ipsum.binding.RowMyactionRowBinding;
import com.gardedor.ipsumandroidapp.ipsum.ui.TabbedActivity;
import com.gardedor.ipsumandroidapp.ipsum.ui.actions.ActionDetailsFragment;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.BindingViewHolder;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class ProgressTest {
    /**
     * Action id that one test adds to the demo user's actions on the server.
     */
    private static final String DEFROST = "3b6f1c2a-0000-4000-8000-0000000000a1";
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestBackend.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Logs in, opens the launcher and taps the progress tab; returns the tab once its report is shown. */
    private static TabbedActivity progressTab(String email, String password) {
        IpsumApp app = (IpsumApp) RuntimeEnvironment.getApplication();
        TestBackend.logIn(app, email, password);
        TabbedActivity tabs = Robolectric.setupActivity(TabbedActivity.class);
        // Waits for the home tab to be in place before another tab is selected.
        TestBackend.await(() -> tabs.getSupportFragmentManager().findFragmentByTag("home") != null);
        // Item 2 is the progress tab, whose fragment has the tag "progress".
        tabs.bottomNavigation.setCurrentItem(2);
        // The tab's own fragment is not enough: the report counts as loaded only once
        // ProgressFragment is its content and savingsReport is set.
        TestBackend.await(() -> content(tabs) instanceof ProgressFragment && ((ProgressFragment) content(tabs)).savingsReport != null);
        return tabs;
    }

    private static Fragment content(TabbedActivity tabs) {
        Fragment tab = tabs.getSupportFragmentManager().findFragmentByTag("progress");
        // Null while the progress tab has not been added; otherwise whichever fragment fills its
        // container, which changes when a detail, the explanation or an action is opened.
        return tab == null ? null : tab.getChildFragmentManager().findFragmentById(R.id.container);
    }

    /** The texts of a view tree, in order, each in brackets. */
    private static String texts(View v) {
        // A TextView yields its text in brackets and is not descended into, a group yields its
        // children's results in child order, and any other view yields an empty string; for
        // example, a layout holding "kWh" and "Saved" gives "[kWh][Saved]".
        if (v instanceof TextView) return "[" + ((TextView) v).getText() + "]";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    private static String title(TabbedActivity tabs) {
        Fragment tab = tabs.getSupportFragmentManager().findFragmentByTag("progress");
        // The title is read from the toolbar inside the tab's own view, not the content
        // fragment's.
        return String.valueOf(((Toolbar) tab.getView().findViewById(R.id.toolbar)).getTitle());
    }

    /**
     * Demo account: totals in kWh and euros, a row per electric appliance, three pager pages and
     * electricity selected; switching to gas replaces the rows with gas appliances in m³.
     */
    @Test
    public void progressShowsTheTotalSavingsAndTheSavingPerApplianceForEachSource() {
        TabbedActivity tabs = progressTab("demo@company.example", "demo");
        ProgressFragment progress = (ProgressFragment) content(tabs);
        String screen = texts(progress.getView());
        assertTrue(screen, screen.contains("[kWh][Saved since your first finished action]"));
        assertTrue(screen, screen.contains("[€][Saved on your energy bill]"));
        assertTrue(screen, screen.contains("[Saving per appliance][How much each appliance saved]"));
        // The two appliance rows must come in this order, each name followed by a number of kWh,
        // e.g. "[Fridge][1.5kWh][Lighting][0.7kWh]".
        assertTrue(screen, screen.matches(".*\\[Fridge]\\[[0-9.]+kWh]\\[Lighting]\\[[0-9.]+kWh].*"));
        assertEquals(3, progress.viewPager.getAdapter().getCount());
        assertTrue(progress.electButton.isSelected());

        progress.gasButton.performClick();
        // Gas figures appear only after the click, so the test waits for the m³ unit.
        TestBackend.await(() -> texts(progress.getView()).contains("m³"));
        screen = texts(progress.getView());
        assertTrue(screen, screen.matches(".*\\[Heating]\\[[0-9.]+m³].*"));
        assertFalse(screen, screen.contains("Fridge"));
        assertTrue(progress.gasButton.isSelected());
        assertFalse(progress.electButton.isSelected());
    }

    @Test
    public void theDescriptionOpensTheSavingExplanation() {
        TabbedActivity tabs = progressTab("demo@company.example", "demo");
        // Tapping the description container replaces the content with ExplainFragment, whose
        // WebView holds the explanation and whose title shows in the toolbar.
        content(tabs).getView().findViewById(R.id.progress_device_description_container).performClick();
        TestBackend.await(() -> content(tabs) instanceof ExplainFragment);
        ExplainFragment explain = (ExplainFragment) content(tabs);
        assertTrue(Shadows.shadowOf(explain.webView).getLastLoadData().data.contains("How we count savings"));
        assertEquals("Explanation", title(tabs));
    }

    @Test
    public void anApplianceShowsItsSavingsAndActionsAndMarksAnActionDone() {
        // Before the login, the demo user gets a second action, DEFROST, not yet done; it is the
        // second row under Fridge.
        Store.MyAction added = new Store.MyAction();
        added.userId = "demo";
        added.actionId = DEFROST;
        // Written under the store's lock because the server's threads also use the store.
        synchronized (server.store) {
            server.store.myActions.add(added);
        }
        TabbedActivity tabs = progressTab("demo@company.example", "demo");
        DeviceProgressDetailFragment detail = openFirstAppliance(tabs);
        assertEquals("Fridge", title(tabs));
        String screen = texts(detail.getView());
        assertTrue(screen, screen.matches(".*\\[[0-9.]+]\\[kWh]\\[Saved since your first finished action].*"));
        assertTrue(screen, screen.contains("[Set the fridge to 4 °C]") && screen.contains("[Defrost the freezer regularly]"));
        // The first row is already done on the server and the added one is not.
        assertTrue(row(detail.recyclerView, 0).doneSwitch.isChecked());
        assertFalse(row(detail.recyclerView, 1).doneSwitch.isChecked());

        row(detail.recyclerView, 1).doneSwitch.performClick();
        // Waits for the adapter's flag, then checks that the server's record is done with doneAt
        // within 5 of the store's clock.
        TestBackend.await(() -> detail.actionsAdapter.actions.get(1).getDone());
        assertTrue(row(detail.recyclerView, 1).doneSwitch.isChecked());
        synchronized (server.store) {
            assertTrue(added.done);
            assertEquals(server.store.now(), added.doneAt, 5);
            // Removed again so later tests see the demo user's actions as before.
            server.store.myActions.remove(added);
        }
        // Tapping a row outside its switch opens that action's details, titled with the action.
        row(detail.recyclerView, 0).row.performClick();
        TestBackend.await(() -> content(tabs) instanceof ActionDetailsFragment);
        assertEquals("Set the fridge to 4 °C", title(tabs));
    }

    @Test
    public void withNoFinishedActionNothingIsSavedAndWithNoGasMeterGasIsRefused() {
        TabbedActivity tabs = progressTab("user@company.example", "secret");
        ProgressFragment progress = (ProgressFragment) content(tabs);
        String screen = texts(progress.getView());
        assertTrue(screen, screen.contains("[0.0][kWh]"));
        assertEquals(0, progress.recyclerView.getAdapter().getItemCount());

        progress.gasButton.performClick();
        TestBackend.await(() -> true);
        assertEquals("There are no gas measurements", ShadowToast.getTextOfLatestToast());
        assertTrue(progress.electButton.isSelected());
        assertFalse(progress.gasButton.isSelected());
    }

    @Test
    public void aDoneSwitchTheServerRefusesSaysSoAndKeepsTheFlag() {
        TabbedActivity tabs = progressTab("demo@company.example", "demo");
        DeviceProgressDetailFragment detail = openFirstAppliance(tabs);
        Store.MyAction removed;
        synchronized (server.store) {
            // With the demo user's record for this action removed, the server refuses the update
            // of the first row, which was done.
            removed = server.store.myAction("demo", "3b6f1c2a-0000-4000-8000-0000000000a2");
            server.store.myActions.remove(removed);
        }
        row(detail.recyclerView, 0).doneSwitch.performClick();
        TestBackend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The action could not be updated", ShadowToast.getTextOfLatestToast());
        // After the refusal the flag and the switch still show done; the record then goes back at
        // index 0 of the store's list.
        assertTrue(detail.actionsAdapter.actions.get(0).getDone());
        assertTrue(row(detail.recyclerView, 0).doneSwitch.isChecked());
        synchronized (server.store) {
            server.store.myActions.add(0, removed);
        }
    }

    /**
     * Uses an ActivityController so the activity can be recreated; the restored detail fragment
     * must fetch its actions again and still open a tapped action inside its tab.
     */
    @Test
    public void anApplianceRecreatedWithTheScreenLoadsItsOwnActionsAgain() {
        TestBackend.logIn((IpsumApp) RuntimeEnvironment.getApplication(), "demo@company.example", "demo");
        ActivityController<TabbedActivity> controller = Robolectric.buildActivity(TabbedActivity.class).setup();
        TestBackend.await(() -> controller.get().getSupportFragmentManager().findFragmentByTag("home") != null);
        controller.get().bottomNavigation.setCurrentItem(2);
        TestBackend.await(() -> content(controller.get()) instanceof ProgressFragment && ((ProgressFragment) content(controller.get())).savingsReport != null);
        openFirstAppliance(controller.get());
        // recreate destroys the activity and builds a new one from its saved state, so the tab's
        // fragments are restored rather than opened by a tap.
        controller.recreate(); // as when the device is turned
        TestBackend.await(() -> true);
        // The content is read from the new activity; the fragment found before belongs to the
        // destroyed one.
        DeviceProgressDetailFragment detail = (DeviceProgressDetailFragment) content(controller.get());
        TestBackend.await(() -> detail.actionsAdapter.actions != null);
        assertEquals("Set the fridge to 4 °C", detail.actionsAdapter.actions.get(0).getTitle());
        // the restored screen still opens a tapped action in its tab
        TestBackend.await(() -> detail.recyclerView.findViewHolderForAdapterPosition(0) != null);
        // row needs a laid-out view holder, which is why the wait above comes first.
        row(detail.recyclerView, 0).row.performClick();
        TestBackend.await(() -> content(controller.get()) instanceof ActionDetailsFragment);
    }

    /** Taps the first appliance row (Fridge) and returns its progress once the actions are shown. */
    private static DeviceProgressDetailFragment openFirstAppliance(TabbedActivity tabs) {
        ((ProgressFragment) content(tabs)).recyclerView.getChildAt(0).performClick();
        // getChildAt(0) is the first laid-out row, Fridge for the demo account; the wait covers
        // both the content switch and the actions being loaded.
        TestBackend.await(() -> content(tabs) instanceof DeviceProgressDetailFragment
                && ((DeviceProgressDetailFragment) content(tabs)).actionsAdapter.actions != null);
        return (DeviceProgressDetailFragment) content(tabs);
    }

    private static RowMyactionRowBinding row(RecyclerView list, int position) {
        // Throws when the position has no laid-out view holder, because the lookup then returns
        // null; the cast expects every row of the list to be bound to RowMyactionRowBinding.
        return (RowMyactionRowBinding) ((BindingViewHolder) list.findViewHolderForAdapterPosition(position)).binding;
    }
}
