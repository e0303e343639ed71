/*
 * Shared stateless error handler for push token registration. It only logs, so a failed
 * registration is not retried.
 */
package com.gardedor.ipsumandroidapp.ipsum.model;

import rx.functions.Action1;
import timber.log.Timber;

final class PushTokenFailureAction implements Action1<Throwable> {
    static final Action1<Throwable> INSTANCE = new PushTokenFailureAction();

    private PushTokenFailureAction() {
    }

    @Override
    public final void call(Throwable error) {
        Timber.e("OnFailure PUSHTOKEN");
    }
}
