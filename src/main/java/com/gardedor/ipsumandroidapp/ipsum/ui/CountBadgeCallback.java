package com.gardedor.ipsumandroidapp.ipsum.ui;

import rx.functions.Action1;

/**
 * Shows the unread count as a badge on tab 3; zero or below hides it.
 */
final class CountBadgeCallback implements Action1 {
    private final TabbedActivity activity;

    CountBadgeCallback(TabbedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object arg) {
        // Would fail on a null value.
        Integer total = (Integer) arg;

        if (total.intValue() > 0) {
            activity.bottomNavigation.setNotification(Integer.toString(total.intValue()), 3);
        } else {
            activity.bottomNavigation.setNotification("", 3);
        }
    }

}
