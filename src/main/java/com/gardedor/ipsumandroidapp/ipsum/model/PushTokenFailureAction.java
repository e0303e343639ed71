package com.gardedor.ipsumandroidapp.ipsum.model;

/**
 * Only logs; the token isn't retried.
 */
final class PushTokenFailureAction implements d.c.b_2 {
    static final d.c.b_2 INSTANCE = new PushTokenFailureAction();

    private PushTokenFailureAction() {
    }

    @Override
    public final void call(Object obj) {
        e.a.a_2.b("OnFailure PUSHTOKEN");
    }
}
