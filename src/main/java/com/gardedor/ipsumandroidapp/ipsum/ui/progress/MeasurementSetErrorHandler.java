/*
 * Shared, stateless error callback for ProgressFragment's latestMeasurement stream; it only logs a
 * fixed message through ProgressFragment.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.progress;

import rx.functions.Action1;

final class MeasurementSetErrorHandler implements Action1 {
    static final Action1 INSTANCE = new MeasurementSetErrorHandler();

    private MeasurementSetErrorHandler() {
    }

    @Override
    public final void call(Object throwable) {
        ProgressFragment.logMeasurementSetError();
    }
}
