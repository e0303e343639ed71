package com.gardedor.ipsumandroidapp.ipsum.model;

/**
 * Only logs; the defaults stay in use.
 */
final class TranslationsFailureAction implements d.c.b_2 {
    static final d.c.b_2 INSTANCE = new TranslationsFailureAction();

    private TranslationsFailureAction() {
    }

    @Override
    public final void call(Object obj) {
        e.a.a_2.b("onFailure translations");
    }
}
