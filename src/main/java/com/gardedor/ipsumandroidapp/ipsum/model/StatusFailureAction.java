/*
 * Shared stateless error handler for the status request. It only logs, so statusSubject and
 * unreadCount keep their previous values.
 */
package com.gardedor.ipsumandroidapp.ipsum.model;

import rx.functions.Action1;
import timber.log.Timber;

final class StatusFailureAction implements Action1<Throwable> {
    static final Action1<Throwable> INSTANCE = new StatusFailureAction();

    private StatusFailureAction() {
    }

    @Override
    public final void call(Throwable error) {
        Timber.e("onFailure status");
    }
}
