/*
 * Robolectric tests of the actions tab, driven through its real views against a local backend
 * server whose Store the tests also read and edit directly. Each test logs in through TestBackend,
 * opens the tab, moves between screens by tapping visible texts, and waits with TestBackend.await
 * until the screen or the store reaches the expected state, because the app's requests run on real
 * threads. Store edits happen under the store's monitor, the same lock that mine() takes, and they
 * stand for changes made elsewhere between two of the app's requests. The tall window qualifier
 * lets row(), which looks only at laid-out children, reach rows far down the list.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.gardedor.ipsumandroidapp.ipsum.IpsumApp;
import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.TestBackend;
import com.gardedor.ipsumandroidapp.ipsum.binding.RowMyactionRowBinding;
import com.gardedor.ipsumandroidapp.ipsum.ui.TabbedActivity;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.BaseTabFragment;
import com.gardedor.ipsumandroidapp.ipsum.ui.home.DeviceDetailFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import backend.Store;

/** My actions, browsing actions by category and an action's details. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class ActionsTest {
    /**
     * Action ids in the server's store, used to look up a user's entries with mine() and catalogue
     * entries with store.action().
     */
    private static final String FRIDGE_4C = "3b6f1c2a-0000-4000-8000-0000000000a2", LED = "3b6f1c2a-0000-4000-8000-0000000000a4",
            WASH_30 = "3b6f1c2a-0000-4000-8000-0000000000a6", THERMOSTAT = "3b6f1c2a-0000-4000-8000-0000000000ab",
            ROOF = "3b6f1c2a-0000-4000-8000-0000000000ac", CYCLE = "3b6f1c2a-0000-4000-8000-0000000000af";
    /**
     * One server for all tests of the class: started before the first and stopped after the last.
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
    public void myActionsAreListedByGroupMarkedDoneAndRemoved() {
        TabbedActivity tabs = openActionsTab("demo@company.example", "demo");
        MyActionsFragment list = shown(tabs, MyActionsFragment.class);
        // The count includes the closing "All actions" row, which is the ninth item at child index
        // 8.
        assertEquals(9, list.recyclerView.getAdapter().getItemCount());
        assertEquals("Washing and drying 0/1", text(row(list.recyclerView, "Washing")));
        assertEquals("All actions", text(list.recyclerView.getChildAt(8)));

        // The dialog is read without a wait, while the group's change from 0/1 to 1/1 has to be
        // awaited because it follows the server's answer.
        doneSwitch(row(list.recyclerView, "Wash at 30")).performClick();
        assertEquals("Well done! Your savings will show under My progress.", message(dialog()));
        TestBackend.await(() -> text(row(list.recyclerView, "Washing")).equals("Washing and drying 1/1"));
        assertTrue(mine("demo", WASH_30).done);
        assertTrue(doneSwitch(row(list.recyclerView, "Wash at 30")).isChecked());

        // Delete only asks first. After the positive answer, the list loses both the action and
        // its now empty group header, so the item count goes from 9 to 7.
        click(row(list.recyclerView, "Wash at 30"), "Delete");
        assertEquals("Remove this action from your actions?", message(dialog()));
        answer(AlertDialog.BUTTON_POSITIVE);
        TestBackend.await(() -> mine("demo", WASH_30) == null);
        assertEquals(7, list.recyclerView.getAdapter().getItemCount());
        assertFalse(text(list.recyclerView).contains("Washing"));
    }

    @Test
    public void undoingDoneShowsNoRemarkAndARemovalCanBeCancelled() {
        TabbedActivity tabs = openActionsTab("demo@company.example", "demo");
        MyActionsFragment list = shown(tabs, MyActionsFragment.class);
        // The fridge action is done at the start, as the 0/1 after the tap shows; unlike marking
        // an action done, undoing it opens no dialog.
        doneSwitch(row(list.recyclerView, "Set the fridge")).performClick();
        TestBackend.await(() -> text(row(list.recyclerView, "Fridge")).equals("Fridge 0/1"));
        assertFalse(mine("demo", FRIDGE_4C).done);
        assertNull(ShadowDialog.getLatestDialog());

        click(row(list.recyclerView, "Set the fridge"), "Delete");
        // The negative answer leaves both the server entry and the row in place.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertNotNull(mine("demo", FRIDGE_4C));
        assertTrue(text(list.recyclerView).contains("Set the fridge"));
    }

    @Test
    public void aDoneFlagTheServerRefusesStaysAsItWasAndDetailsOfAGoneActionShowAnError() {
        TabbedActivity tabs = openActionsTab("demo@company.example", "demo");
        MyActionsFragment list = shown(tabs, MyActionsFragment.class);
        // The lock is needed because the server changes the store on its own threads.
        synchronized (server.store) { // removed meanwhile on another device
            server.store.myActions.remove(mine("demo", THERMOSTAT));
            server.store.myActions.remove(mine("demo", LED));
        }
        doneSwitch(row(list.recyclerView, "Lower the thermostat")).performClick();
        // The tap flips the switch at once. When the server refuses the change for the removed
        // entry, the switch goes back to checked and the group still reads 1/1.
        assertFalse(doneSwitch(row(list.recyclerView, "Lower the thermostat")).isChecked());
        TestBackend.await(() -> doneSwitch(row(list.recyclerView, "Lower the thermostat")).isChecked());
        assertEquals("Heating 1/1", text(row(list.recyclerView, "Heating")));

        // The LED entry is also gone on the server, so its details cannot load and show the error
        // text.
        click(list.recyclerView, "Switch to LED lamps");
        ActionDetailsFragment details = shown(tabs, ActionDetailsFragment.class);
        assertEquals("The data could not be loaded", text(details.getView()));
    }

    @Test
    public void allActionsListsTheCategoriesThenTheActionsOfTheOnePicked() {
        TabbedActivity tabs = openActionsTab("demo@company.example", "demo");
        click(shown(tabs, MyActionsFragment.class).getView(), "All actions");
        ActionsCategoriesFragment categories = shown(tabs, ActionsCategoriesFragment.class);
        // text() joins visible texts in layout order, so this also checks the order in which the
        // categories are listed.
        assertEquals("Fridge Lighting Washing and drying Cooking Entertainment Other Heating Hot water Mobility", text(categories.getView()));

        click(categories.getView(), "Hot water");
        DeviceActionsFragment actions = shown(tabs, DeviceActionsFragment.class);
        assertEquals("Hot water", actions.getTitle(tabs));
        // The consumption link comes first, ahead of the category's actions.
        assertEquals("Show consumption Shower two minutes shorter Fit a water-saving shower head", text(actions.getView()));
    }

    @Test
    public void usageIsOfferedOnlyForAMeterTheUserHasAndOpensTheAppliance() {
        TabbedActivity tabs = openActionsTab("user@company.example", "secret");
        click(shown(tabs, MyActionsFragment.class).getView(), "All actions");
        click(shown(tabs, ActionsCategoriesFragment.class).getView(), "Heating");
        // The Heating list offers no consumption link for this user, while the Lighting list does.
        assertFalse(text(shown(tabs, DeviceActionsFragment.class).getView()).contains("Show consumption"));
        // Back goes from the category's actions to the category list inside the same tab.
        tabs.onBackPressed();
        click(shown(tabs, ActionsCategoriesFragment.class).getView(), "Lighting");
        click(shown(tabs, DeviceActionsFragment.class).getView(), "Show consumption");
        // Opening the consumption view switches to the home tab (item 0) through the looper. It
        // also makes the repository's latest measurement that of the matching meter.
        TestBackend.await(() -> content(tabs, "home") instanceof DeviceDetailFragment);
        assertEquals(0, tabs.bottomNavigation.getCurrentItem());
        assertEquals("MSN-E-2001", app().repository.latestMeasurement.getValue().getMeasurementSetId());
    }

    @Test
    public void iWillDoItAddsTheActionWhichCanThenBeFinishedAndRemoved() {
        TabbedActivity tabs = openActionsTab("demo@company.example", "demo");
        ActionDetailsFragment details = openFromCatalogue(tabs, "Heating", "Insulate the roof");
        // The details render their HTML into a WebView, and the shadow keeps the last data passed
        // to loadData.
        String html = Shadows.shadowOf(details.webView).getLastLoadData().data;
        assertTrue(html.contains("<h3>Insulate the roof</h3>") && html.contains("Expected saving: 20%"));
        // text() sees only TextViews, so the WebView's content is left out and only the button's
        // label remains.
        assertEquals("I will do it", text(details.getView()));

        click(details.getView(), "I will do it");
        // Once the server adds the action, the button becomes "Options", the new store entry is
        // not done, and the actions tab's badge (tab 1) counts one.
        TestBackend.await(() -> "Options".equals(text(details.getView())));
        assertFalse(mine("demo", ROOF).done);
        assertEquals("1", badge(tabs, 1));

        click(details.getView(), "Options");
        // "Finish" is offered only while the action is not done; after finishing, only "Remove
        // action" and "Cancel" are left.
        assertEquals("Finish Remove action Cancel", text(popup()));
        click(popup(), "Finish");
        // details.action changes only after the server confirms, so it is awaited.
        TestBackend.await(() -> details.action.getDone());
        assertTrue(mine("demo", ROOF).done);
        click(details.getView(), "Options");
        assertEquals("Remove action Cancel", text(popup()));
        click(popup(), "Remove action");
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertNotNull(mine("demo", ROOF));
        assertEquals("Options", text(details.getView()));
        click(details.getView(), "Options");
        click(popup(), "Remove action");
        // After the positive answer the button comes back without a wait, while the cleared badge
        // and the store removal follow the server and are awaited.
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals("I will do it", text(details.getView()));
        TestBackend.await(() -> badge(tabs, 1).isEmpty());
        assertNull(mine("demo", ROOF));
    }

    @Test
    public void aNewlyAddedActionIsCountedOnTheTabAndBoldUntilOpenedFromMyActions() {
        TabbedActivity tabs = openActionsTab("user@company.example", "secret");
        ActionDetailsFragment details = openFromCatalogue(tabs, "Lighting", "Switch to LED lamps");
        click(details.getView(), "I will do it");
        TestBackend.await(() -> "1".equals(badge(tabs, 1)));

        tabs.bottomNavigation.setCurrentItem(1);
        MyActionsFragment list = shown(tabs, MyActionsFragment.class);
        // The new action joins this user's Lighting group, which now reads 0/2.
        assertEquals("Lighting 0/2", text(row(list.recyclerView, "Lighting")));
        assertTrue(bold(row(list.recyclerView, "LED")));
        assertFalse(bold(row(list.recyclerView, "Switch off lights")));

        // Opening the new action from My actions clears its bold mark and empties the tab's badge.
        click(row(list.recyclerView, "LED"), "Switch to LED lamps");
        assertEquals("Options", text(shown(tabs, ActionDetailsFragment.class).getView()));
        assertEquals("", badge(tabs, 1));
    }

    @Test
    public void anActionTheServerWillNotAddShowsSelectFailed() {
        TabbedActivity tabs = openActionsTab("user@company.example", "secret");
        ActionDetailsFragment details = openFromCatalogue(tabs, "Mobility", "Cycle short trips");
        // Taken under the store's lock; with the action missing from the seed's catalogue, the
        // server refuses to add it.
        synchronized (server.store) { // withdrawn from the catalogue meanwhile
            server.store.seed.getAsJsonArray("actions").remove(server.store.action(CYCLE));
        }
        click(details.getView(), "I will do it");
        TestBackend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The action could not be added", ShadowToast.getTextOfLatestToast());
        assertEquals("I will do it", text(details.getView()));
        assertEquals("", badge(tabs, 1));
        assertNull(mine("user", CYCLE));
        // refused again once the user has left the details: nothing shows and the app goes on
        ShadowToast.reset();
        // Any exception that reaches this thread unhandled, such as a refusal delivered after the
        // details are gone, fails the test as the app stopping. The finally block resets the
        // handler so later tests keep the default.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> { throw new AssertionError("the app stops", e); });
        try {
            // A plain performClick with no looper idling, so the tab changes before the refusal
            // can be delivered.
            details.getView().findViewById(R.id.select_action).performClick();
            tabs.bottomNavigation.setCurrentItem(0);
            tabs.getSupportFragmentManager().executePendingTransactions();
            // About 400 ms of wall-clock time, with the looper idled throughout, gives the refused
            // request time to come back; no toast may show in that time.
            long end = System.currentTimeMillis() + 400;
            TestBackend.await(() -> System.currentTimeMillis() > end);
            assertEquals(0, ShadowToast.shownToastCount());
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
    }

    @Test
    public void detailsRecreatedWithTheScreenLoadTheirActionAgain() {
        // Built through an ActivityController rather than setupActivity so the screen can be
        // recreated, as on a configuration change.
        TestBackend.logIn(app(), "demo@company.example", "demo");
        ActivityController<TabbedActivity> controller = Robolectric.buildActivity(TabbedActivity.class).setup();
        controller.get().bottomNavigation.setCurrentItem(1);
        openFromCatalogue(controller.get(), "Heating", "Insulate the roof");
        // recreate() destroys and rebuilds the activity, so the restored details must fetch their
        // action again before the title and HTML can match.
        TabbedActivity tabs = controller.recreate().get();
        ActionDetailsFragment details = shown(tabs, ActionDetailsFragment.class);
        assertEquals("Insulate the roof", details.getTitle(tabs));
        assertTrue(Shadows.shadowOf(details.webView).getLastLoadData().data.contains("<h3>Insulate the roof</h3>"));
    }

    // ---- helpers

    private static IpsumApp app() {
        return (IpsumApp) RuntimeEnvironment.getApplication();
    }

    /**
     * Logs in, then selects the actions tab, which is item 1 of the bottom navigation.
     */
    private static TabbedActivity openActionsTab(String email, String password) {
        TestBackend.logIn(app(), email, password);
        TabbedActivity tabs = Robolectric.setupActivity(TabbedActivity.class);
        tabs.bottomNavigation.setCurrentItem(1);
        return tabs;
    }

    /**
     * Goes from "All actions" to the category and then to the action; each shown() waits for the
     * next screen to finish loading before the next tap.
     */
    private static ActionDetailsFragment openFromCatalogue(TabbedActivity tabs, String category, String action) {
        click(shown(tabs, MyActionsFragment.class).getView(), "All actions");
        click(shown(tabs, ActionsCategoriesFragment.class).getView(), category);
        click(shown(tabs, DeviceActionsFragment.class).getView(), action);
        return shown(tabs, ActionDetailsFragment.class);
    }

    /**
     * Read under the store's lock because the server changes the store on other threads; the tests
     * treat null as "the user has no entry for this action".
     */
    private static Store.MyAction mine(String userId, String actionId) {
        synchronized (server.store) {
            return server.store.myAction(userId, actionId);
        }
    }

    /**
     * Each tab is a BaseTabFragment found by tag, such as "home" or "action", whose child manager
     * holds the current screen in R.id.container; returns null while the tab is not added yet.
     */
    private static Fragment content(TabbedActivity tabs, String tab) {
        BaseTabFragment tabFragment = (BaseTabFragment) tabs.getSupportFragmentManager().findFragmentByTag(tab);
        return tabFragment == null ? null : tabFragment.getChildFragmentManager().findFragmentById(R.id.container);
    }

    /** The actions tab's screen once it is of the given type and done loading. */
    private static <T extends Fragment> T shown(TabbedActivity tabs, Class<T> type) {
        // Three conditions must hold: the right type, resumed, and no visible "Loading" text, so
        // checks never run against a screen that is still loading.
        TestBackend.await(() -> type.isInstance(content(tabs, "action")) && content(tabs, "action").isResumed()
                && !text(content(tabs, "action").getView()).contains("Loading"));
        return type.cast(content(tabs, "action"));
    }

    /** The visible texts under a view, in order, joined by spaces. */
    private static String text(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return String.join(" ", texts);
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not visible is skipped along with everything under it, so texts inside
        // hidden views do not count.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out so the join adds no doubled spaces.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }

    /** Taps the text as a user does: the tap goes to the nearest clickable view holding it. */
    private static void click(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches case-insensitive substrings. The first match is used, and
        // the call throws if none is found.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.get(0);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        // Idles the main looper so the fragment transactions and handlers posted by the click run
        // before the next check.
        TestBackend.await(() -> true);
    }

    private static View row(RecyclerView list, String text) {
        // The first laid-out row, top down, whose joined text contains the given text is returned.
        for (int i = 0; i < list.getChildCount(); i++) if (text(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        throw new AssertionError("no row " + text);
    }

    private static CompoundButton doneSwitch(View row) {
        // The rows are inflated with data binding, so the binding hands back the switch directly.
        return ((RowMyactionRowBinding) DataBindingUtil.getBinding(row)).doneSwitch;
    }

    private static boolean bold(View row) {
        Typeface typeface = ((RowMyactionRowBinding) DataBindingUtil.getBinding(row)).title.getTypeface();
        // Counts as bold only when the style is exactly BOLD; a null typeface or bold italic
        // counts as not bold.
        return typeface != null && typeface.getStyle() == Typeface.BOLD;
    }

    private static AlertDialog dialog() {
        // The latest dialog the process has shown, which may be left over from an earlier step;
        // the cast fails if it is not an AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Taps a button of the dialog shown; the dialog hands the tap on through the main looper. */
    private static void answer(int button) {
        dialog().getButton(button).performClick();
        TestBackend.await(() -> true);
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    /** The view of the newest window, i.e. the details' options popup. */
    private static View popup() {
        // getWindowViews lists windows in the order they were added, so the last one is the
        // newest.
        ArrayList<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        return windows.get(windows.size() - 1);
    }

    /** The badge of a bottom navigation tab. */
    private static String badge(TabbedActivity tabs, int tab) {
        List<TextView> badges = new ArrayList<>();
        // The badge views are collected in tree order, so the index picks the tab's badge; an
        // empty text means no badge is shown.
        findBadges(tabs.bottomNavigation, badges);
        return badges.get(tab).getText().toString();
    }

    private static void findBadges(View view, List<TextView> badges) {
        if (view.getId() == R.id.bottom_navigation_notification) badges.add((TextView) view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) findBadges(((ViewGroup) view).getChildAt(i), badges);
    }
}
