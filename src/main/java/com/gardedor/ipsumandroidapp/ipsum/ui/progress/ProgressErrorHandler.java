/*
 * Shared, stateless error callback for the progress report request; it ignores the error and logs
 * a fixed failure message.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.progress;

import rx.functions.Action1;

final class ProgressErrorHandler implements Action1 {
    static final Action1 INSTANCE = new ProgressErrorHandler();

    private ProgressErrorHandler() {
    }

    @Override
    public final void call(Object throwable) {
        ProgressFragment.logProgressError();
    }
}
