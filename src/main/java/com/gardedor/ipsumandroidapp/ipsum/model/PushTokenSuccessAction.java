package com.gardedor.ipsumandroidapp.ipsum.model;

import rx.functions.Action1;
import timber.log.Timber;

/**
 * Only logs the successful token upload.
 */
final class PushTokenSuccessAction implements Action1 {
    static final Action1 INSTANCE = new PushTokenSuccessAction();

    private PushTokenSuccessAction() {
    }

    @Override
    public final void call(Object obj) {
        Timber.d("OnResponse PUSHTOKEN");
    }
}
