package com.gardedor.ipsumandroidapp.ipsum.ui;

import com.gardedor.ipsumandroidapp.ipsum.IpsumApp;

import rx.functions.Action1;
import timber.log.Timber;

/**
 * Switches to tab 3 when pushReceived emits true; null and false are ignored.
 */
final class PushTabSelectCallback implements Action1<Boolean> {
    private final TabbedActivity activity;

    PushTabSelectCallback(TabbedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Boolean pushReceived) {
        if (null == pushReceived || !pushReceived) return;
        Timber.d("pushNotificaiton triggered setCurrentItem(tab 3)");
        activity.bottomNavigation.setCurrentItem(3);
        // Only once per push: later resumes stay on the tab the user chose.
        ((IpsumApp) activity.getApplication()).repository.pushReceived.call(false);

    }

}
