/*
 * Sets the badge on the tab at index 1 to the number of ids in each emitted list.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui;

import java.util.ArrayList;
import java.util.UUID;

import rx.functions.Action1;

final class InboxBadgeCallback implements Action1<ArrayList<UUID>> {
    private final TabbedActivity activity;

    InboxBadgeCallback(TabbedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(ArrayList<UUID> ids) {
        // An empty list shows no badge; a list of three ids shows "3".
        if (ids.size() > 0) {
            activity.bottomNavigation.setNotification(Integer.toString(ids.size()), 1);
        } else {
            activity.bottomNavigation.setNotification("", 1);
        }
    }

}
