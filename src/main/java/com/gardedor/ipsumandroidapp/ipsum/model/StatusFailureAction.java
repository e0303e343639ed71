package com.gardedor.ipsumandroidapp.ipsum.model;

/**
 * Only logs; the last status stays published.
 */
final class StatusFailureAction implements d.c.b_2 {
    static final d.c.b_2 INSTANCE = new StatusFailureAction();

    private StatusFailureAction() {
    }

    @Override
    public final void call(Object obj) {
        e.a.a_2.b("onFailure status");
    }
}
