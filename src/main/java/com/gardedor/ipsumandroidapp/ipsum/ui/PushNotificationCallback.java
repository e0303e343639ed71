package com.gardedor.ipsumandroidapp.ipsum.ui;

import rx.functions.Action1;

/**
 * Sends users who are logged out to tab 0, and after a push launch opens tab 3 once.
 */
final class PushNotificationCallback implements Action1 {
    private final TabbedActivity activity;

    PushNotificationCallback(TabbedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object arg) {
        TabbedActivity activity0 = activity;
        // Unboxing throws when the stream sends null.
        boolean loggedIn = (boolean) arg;

        if (!loggedIn) {
            //not logged in, go back to the first tab
            if (activity0.bottomNavigation.getCurrentItem() > 0) {
                activity0.bottomNavigation.setCurrentItem(0);
            }
            return;

        } else if (activity0.hasPushData) {

            // Clearing the flag stops later login events from opening tab 3 again.
            activity0.bottomNavigation.setCurrentItem(3);
            activity0.hasPushData = false;
        }

    }

}
