package com.gardedor.ipsumandroidapp.ipsum.model;

import rx.functions.Action1;
import timber.log.Timber;

/**
 * Only logs; the token isn't retried.
 */
final class PushTokenFailureAction implements Action1 {
    static final Action1 INSTANCE = new PushTokenFailureAction();

    private PushTokenFailureAction() {
    }

    @Override
    public final void call(Object obj) {
        Timber.e("OnFailure PUSHTOKEN");
    }
}
