/*
 * Reacts to each logged-in state. False sends the user back to tab 0; true moves to tab 3 once, if
 * the activity was opened with push data.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui;

import rx.functions.Action1;

final class PushNotificationCallback implements Action1<Boolean> {
    private final TabbedActivity activity;

    PushNotificationCallback(TabbedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Boolean loggedIn) {
        if (!loggedIn) {
            //not logged in, go back to the first tab
            if (activity.bottomNavigation.getCurrentItem() > 0) {
                activity.bottomNavigation.setCurrentItem(0);
            }
            return;

        } else if (activity.hasPushData) {

            activity.bottomNavigation.setCurrentItem(3);
            // Cleared so that later true emissions do not switch tabs again.
            activity.hasPushData = false;
        }

    }

}
