package com.gardedor.ipsumandroidapp.ipsum.model;

import rx.functions.Action1;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

/**
 * Runs off the main thread during logout; an IO failure is only printed.
 */
final class TokenResetAction implements Action1 {
    static final Action1 INSTANCE = new TokenResetAction();

    private TokenResetAction() {
    }

    // Drops all Firebase tokens of this instance
    @Override
    public final void call(Object obj) {
        try {
            FirebaseInstanceId instanceId = FirebaseInstanceId.a();
            instanceId.a.a("*", "*", null);
            instanceId.a.b();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
