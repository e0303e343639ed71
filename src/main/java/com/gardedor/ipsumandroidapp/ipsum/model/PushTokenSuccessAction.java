/*
 * Shared stateless success handler for push token registration. The response is ignored and only a
 * debug line is logged.
 */
package com.gardedor.ipsumandroidapp.ipsum.model;

import rx.functions.Action1;
import timber.log.Timber;

final class PushTokenSuccessAction implements Action1<Object> {
    static final Action1<Object> INSTANCE = new PushTokenSuccessAction();

    private PushTokenSuccessAction() {
    }

    @Override
    public final void call(Object response) {
        Timber.d("OnResponse PUSHTOKEN");
    }
}
