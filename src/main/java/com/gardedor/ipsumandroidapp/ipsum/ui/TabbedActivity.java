/*
 * Main screen: a bottom navigation bar whose selection swaps one BaseTabFragment into the
 * container, with a pop-up bottom sheet over it. onCreate marks push data from the launch extras,
 * wires the tab listener and the sheet, then selects tab 0. onResume reloads status and
 * measurements, resends the push token and subscribes four callbacks that set badges and pick
 * tabs. Back closes the sheet first, then pops tab content, then returns to tab 0, and only then
 * leaves; currentFragment and hasPushData are shared with those callbacks.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui;

import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.gms.analytics.HitBuilders;
import com.google.firebase.iid.FirebaseInstanceId;
import com.gardedor.ipsumandroidapp.ipsum.IpsumApp;
import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.ui.actions.MyActionsTabFragment;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.BaseActivity;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.BaseTabFragment;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.PopUpBottomSheetBehavior;
import com.gardedor.ipsumandroidapp.ipsum.ui.home.HomeTabFragment;
import com.gardedor.ipsumandroidapp.ipsum.ui.inbox.InboxTabFragment;
import com.gardedor.ipsumandroidapp.ipsum.ui.progress.ProgressTab;
import com.gardedor.ipsumandroidapp.ipsum.ui.settings.SettingsTabFragment;
import com.gardedor.ipsumandroidapp.ipsum.ui.util.UiUtils;

import rx.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

public class TabbedActivity extends BaseActivity {

    /**
     * The sheet container; PopUpBottomSheetBehavior is attached to it in onCreate after
     * ButterKnife binds it.
     */
    @BindView(R.id.bottom_sheet)
    FrameLayout bottomSheet;

    /**
     * Read by the badge and tab callbacks to set badges on tabs 1 and 3 and to select tabs.
     */
    @BindView(R.id.bottom_navigation)
    public AHBottomNavigation bottomNavigation;

    /**
     * The tab fragment last chosen by the tab listener; it is null until the first selection, and
     * onBackPressed and DeviceDetailRunnable dereference it.
     */
    BaseTabFragment currentFragment;

    /**
     * Set in onCreate; onBackPressed reads its state to decide whether back closes the sheet.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    /**
     * Fragment shown in the sheet; the sheet callback commits its removal each time the sheet
     * reaches collapsed while this is non-null.
     */
    public Fragment pendingFragment;

    /**
     * Set in onCreate from the launch extras; PushNotificationCallback reads it to pick tab 3 and
     * then clears it.
     */
    Boolean hasPushData = false;

    /**
     * Any sheet state other than expanded or settling, such as collapsed, dragging or hidden,
     * counts as the sheet being down.
     */
    @Override
    public void onBackPressed() {

        // 3 = expanded, 2 = settling
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED &&
                bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_SETTLING) {
            // Iff the popup is down, pop the content stack of the individual tabs
            if (!currentFragment.popContent()) {
                // If there was nothing to pop, revert to the home tab
                if (bottomNavigation.getCurrentItem() > 0) {
                    // Selecting tab 0 runs the tab listener, which swaps in the home fragment.
                    bottomNavigation.setCurrentItem(0);
                } else {
                    // The default back handling finishes the activity, so back only leaves from
                    // the first tab.
                    super.onBackPressed();
                }
            }
        } else {
            // If the bottomSheet is pulled up over a different fragment
            // the back-button should close only it (4 = collapsed)
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //reset after notification it could be set before
        hasPushData = false;

        // Any extra key other than profile, compared ignoring case, marks push data: extras
        // {profile} leave it false, while {profile, msg} set it true.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().size() > 0) {
            Bundle bnd = getIntent().getExtras();
            for (String key : bnd.keySet()) {
                Timber.d(" key: " + key + " value: " + bnd.get(key));
                if (!key.equalsIgnoreCase("profile")) {
                    Timber.d("PUSH DATA:");
                    hasPushData = true;
                }
            }
        } else {
            Timber.d("NO PUSH DATA");
        }

        // Binding must follow setContentView so the ids resolve in the inflated layout.
        setContentView(R.layout.activity_tabbed);
        ButterKnife.bind(this);

        //Set up the bottom navigation
        final com.aurelhubert.ahbottomnavigation.AHBottomNavigationAdapter navigationAdapter =
                new com.aurelhubert.ahbottomnavigation.AHBottomNavigationAdapter(this, R.menu.bottom_navigation_menu);
        // Fills the bar from the menu resource; getMenuItem(position) later maps a selected
        // position back to its menu id.
        navigationAdapter.setupWithBottomNavigation(bottomNavigation);
        this.bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        // Both title text sizes are 10 dp, turned into pixels for this screen's density.
        float activeTitleSize = UiUtils.dpToPx(10.0F, this);
        float inactiveTitleSize = UiUtils.dpToPx(10.0F, this);
        // Applies the title text sizes of the active and the inactive tabs set just above.
        bottomNavigation.setTitleTextSize(activeTitleSize, inactiveTitleSize);
        bottomNavigation.setAccentColor(android.support.v4.content.res.ResourcesCompat.getColor(getResources(), R.color.colorAccent, null));
        // Handles tab taps and programmatic selections: it switches fragments, tags the screen for
        // analytics and returns true to accept the selection.
        bottomNavigation.setOnTabSelectedListener((int position, boolean wasSelected) -> {


            // The screen name is set on the shared tracker per tab and sent as one screen view
            // after the commit.
            com.google.android.gms.analytics.Tracker mTracker = ((IpsumApp) getApplication()).getTracker();

            // Loads measurements if none are loaded yet when the tab is selected.
            if (model.measurementSets.getValue() == null) {
                // model is inherited; a null value means no measurement set has been loaded yet.
                model.loadMeasurements();
            }
            // Create and commit a transaction for showing the new fragment
            FragmentTransaction newFragmentTransaction = getSupportFragmentManager().beginTransaction();

            // currentFragment must also be non-null here, so a first selection reported as a
            // reselection still attaches a fragment.
            if (wasSelected && currentFragment != null) {
                // Reselecting the current tab clears its back stack
                currentFragment.clearBackStack();
            } else {
                if (currentFragment != null) {
                    // The old tab fragment is removed, not hidden, in the same transaction that
                    // adds the new one.
                    newFragmentTransaction.remove(currentFragment);
                }
                BaseTabFragment newFragment = null;
                // Each case looks up a fragment by its tag, creates one only if none exists, and
                // adds it under that tag; an id matching no case leaves newFragment null.
                switch (navigationAdapter.getMenuItem(position).getItemId()) {
                    case R.id.main_dashboard:
                        newFragment = (BaseTabFragment) getSupportFragmentManager().findFragmentByTag("home");
                        mTracker.set("&cd", "tab_dashboard");

                        // Reuse an existing fragment with this tag if there is one
                        if (newFragment == null) {
                            newFragment = new HomeTabFragment();
                        }
                        newFragmentTransaction.add(R.id.tabbed_activity_container, newFragment, "home");
                        break;
                    case R.id.main_actions:
                        newFragment = (BaseTabFragment) getSupportFragmentManager().findFragmentByTag("action");
                        mTracker.set("&cd", "tab_actions");
                        if (newFragment == null) {
                            newFragment = new MyActionsTabFragment();
                        }
                        newFragmentTransaction.add(R.id.tabbed_activity_container, newFragment, "action");
                        break;
                    case R.id.main_progress:
                        newFragment = (BaseTabFragment) getSupportFragmentManager().findFragmentByTag("progress");
                        mTracker.set("&cd", "tab_progress");
                        if (newFragment == null) {
                            newFragment = new ProgressTab();
                        }
                        newFragmentTransaction.add(R.id.tabbed_activity_container, newFragment, "progress");
                        break;
                    case R.id.main_inbox:
                        newFragment = (BaseTabFragment) getSupportFragmentManager().findFragmentByTag("inbox");
                        mTracker.set("&cd", "tab_inbox");
                        if (newFragment == null) {
                            newFragment = new InboxTabFragment();
                        }
                        newFragmentTransaction.add(R.id.tabbed_activity_container, newFragment, "inbox");
                        break;
                    case R.id.main_settings:
                        newFragment = (BaseTabFragment) getSupportFragmentManager().findFragmentByTag("settings");
                        mTracker.set("&cd", "tab_settings");
                        if (newFragment == null) {
                            newFragment = new SettingsTabFragment();
                        }
                        newFragmentTransaction.add(R.id.tabbed_activity_container, newFragment, "settings");
                        break;
                }

                // Set before the commit, which runs later, so back presses and callbacks already
                // see the new tab.
                currentFragment = newFragment;

                newFragmentTransaction.commit();
                // Sent only when fragments change; a reselection sends no screen view.
                mTracker.send(new HitBuilders.ScreenViewBuilder().build());

            }
            return true;
        });
        // Selecting the first tab at startup is what attaches the home fragment through the
        // listener above.
        this.bottomNavigation.setCurrentItem(0);


        // Needs the bound bottomSheet, so it must stay after ButterKnife.bind.
        bottomSheetBehavior = PopUpBottomSheetBehavior.from(bottomSheet);
        // 4 = collapsed
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        BottomSheetBehavior.BottomSheetCallback callback = new BottomSheetBehavior.BottomSheetCallback() {


            // Removing the sheet's fragment only after collapse keeps it visible while the sheet
            // moves down.
            @Override
            public void onStateChanged(View sheet, int newState) {
                // Once collapsed, remove the pending fragment
                if (newState == BottomSheetBehavior.STATE_COLLAPSED && pendingFragment != null) {
                    TabbedActivity.this.getSupportFragmentManager().beginTransaction().remove(pendingFragment).commit();
                }
            }

            // Slide progress is not used.
            @Override
            public void onSlide(View sheet, float slideOffset) {
            }
        };
        bottomSheetBehavior.setBottomSheetCallback(callback);

    }

    /**
     * The action bar's Up item (android.R.id.home) behaves exactly like back; other items go to
     * the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = false;

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each resume reloads status and measurements and resends the token, so data refreshes
        // whenever the activity returns to the foreground.
        model.loadStatus();

        //Send the push token if there is one
        String token = FirebaseInstanceId.getInstance().getToken();
        // getToken returns null until Firebase has issued a token; onTokenRefresh then delivers
        // it.
        if (token != null) model.sendPushToken(token);

        model.loadMeasurements();

        // All four callbacks change views, so they are observed on the main thread.
        subscriptions.add(model.loggedIn.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PushNotificationCallback(this)));

        // newActionIds drives the count badge on tab 1.
        subscriptions.add(model.newActionIds.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new InboxBadgeCallback(this)));

        // unreadCount drives the badge on tab 3.
        subscriptions.add(model.unreadCount.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CountBadgeCallback(this)));

        // pushReceived switches to tab 3 once per push; the callback resets the relay to false.
        subscriptions.add(model.pushReceived.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PushTabSelectCallback(this)));

    }

    /**
     * Opens the dashboard tab with the detail of the given appliance on top. The detail is handed
     * over (DeviceDetailRunnable) before the new tab resumes, which is when it shows pending content.
     */
    public void switchToActiveAppliance(String applianceCategory, String title) {
        // post queues the runnable, so setCurrentItem(0) and the listener work it triggers run
        // first; currentFragment then points at tab 0's fragment when pendingContent is set.
        bottomNavigation.post(new DeviceDetailRunnable(this, applianceCategory, title));
        bottomNavigation.setCurrentItem(0);
    }

}
