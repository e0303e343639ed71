package com.gardedor.ipsumandroidapp.ipsum.model;

import rx.functions.Action1;
import timber.log.Timber;

/**
 * Only logs; the defaults stay in use.
 */
final class TranslationsFailureAction implements Action1 {
    static final Action1 INSTANCE = new TranslationsFailureAction();

    private TranslationsFailureAction() {
    }

    @Override
    public final void call(Object obj) {
        Timber.e("onFailure translations");
    }
}
