package com.gardedor.ipsumandroidapp.ipsum.model;

/**
 * Only logs the successful token upload.
 */
final class PushTokenSuccessAction implements d.c.b_2 {
    static final d.c.b_2 INSTANCE = new PushTokenSuccessAction();

    private PushTokenSuccessAction() {
    }

    @Override
    public final void call(Object obj) {
        e.a.a_2.a("OnResponse PUSHTOKEN");
    }
}
