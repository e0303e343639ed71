/*
 * Shared stateless action, run on the IO scheduler at logout, that deletes this app instance's
 * Firebase registration.
 */
package com.gardedor.ipsumandroidapp.ipsum.model;

import rx.functions.Action1;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

final class TokenResetAction implements Action1<Boolean> {
    static final Action1<Boolean> INSTANCE = new TokenResetAction();

    private TokenResetAction() {
    }

    // Drops all Firebase tokens of this instance
    @Override
    public final void call(Boolean logout) {
        // An IOException is only printed. If deleteToken throws, deleteInstanceId is skipped.
        try {
            FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
            instanceId.deleteToken("*", "*");
            instanceId.deleteInstanceId();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
