package com.gardedor.ipsumandroidapp.ipsum.ui.progress;

import d.c.b_2;

/**
 * A stateless shared handler that only logs failed progress requests. The shown content stays as
 * it was.
 */
final class ProgressErrorHandler implements b_2 {
    static final b_2 INSTANCE = new ProgressErrorHandler();

    private ProgressErrorHandler() {
    }

    @Override
    public final void call(Object o) {
        ProgressFragment.logProgressError();
    }
}
