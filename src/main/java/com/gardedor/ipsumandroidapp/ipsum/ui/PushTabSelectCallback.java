package com.gardedor.ipsumandroidapp.ipsum.ui;

import e.a.a_2;

/**
 * Switches to tab 3 when refreshing emits true; null and false are ignored.
 */
final class PushTabSelectCallback implements d.c.b_2 {
    private final TabbedActivity activity;

    PushTabSelectCallback(TabbedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object arg) {
        TabbedActivity activity0 = activity;
        Boolean pushNotificaiton = (Boolean) arg;

        if (null == pushNotificaiton || !pushNotificaiton) return;
        a_2.a("pushNotificaiton triggered setCurrentItem(tab 3)");
        activity0.bottomNavigation.setCurrentItem(3);

    }

}
