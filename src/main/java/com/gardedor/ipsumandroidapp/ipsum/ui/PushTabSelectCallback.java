package com.gardedor.ipsumandroidapp.ipsum.ui;

import rx.functions.Action1;
import timber.log.Timber;

/**
 * Switches to tab 3 when refreshing emits true; null and false are ignored.
 */
final class PushTabSelectCallback implements Action1 {
    private final TabbedActivity activity;

    PushTabSelectCallback(TabbedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object arg) {
        TabbedActivity activity0 = activity;
        Boolean pushNotificaiton = (Boolean) arg;

        if (null == pushNotificaiton || !pushNotificaiton) return;
        Timber.d("pushNotificaiton triggered setCurrentItem(tab 3)");
        activity0.bottomNavigation.setCurrentItem(3);

    }

}
