/*
 * Shows a count badge on the tab at index 3 of the activity's bottom navigation, from each emitted
 * total.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui;

import rx.functions.Action1;

final class CountBadgeCallback implements Action1<Integer> {
    private final TabbedActivity activity;

    CountBadgeCallback(TabbedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Integer total) {
        // Zero and negative totals clear the badge with an empty string.
        if (total.intValue() > 0) {
            activity.bottomNavigation.setNotification(Integer.toString(total.intValue()), 3);
        } else {
            activity.bottomNavigation.setNotification("", 3);
        }
    }

}
