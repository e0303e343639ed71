package com.gardedor.ipsumandroidapp.ipsum.ui.home;

import rx.functions.Action1;

/**
 * Stateless, so one shared instance serves all callers. It ignores its argument and only calls
 * logLoadFailure().
 */
final class ResetAction implements Action1<Object> {
    static final Action1 INSTANCE = new ResetAction();

    private ResetAction() {
    }

    @Override
    public final void call(final Object t) {
        DeviceDetailFragment.logLoadFailure();
    }
}
