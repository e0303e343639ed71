/*
 * Shared stateless error handler for the translations request. It only logs, so the bundled or
 * empty translations stay in use.
 */
package com.gardedor.ipsumandroidapp.ipsum.model;

import rx.functions.Action1;
import timber.log.Timber;

final class TranslationsFailureAction implements Action1<Throwable> {
    static final Action1<Throwable> INSTANCE = new TranslationsFailureAction();

    private TranslationsFailureAction() {
    }

    @Override
    public final void call(Throwable error) {
        Timber.e("onFailure translations");
    }
}
