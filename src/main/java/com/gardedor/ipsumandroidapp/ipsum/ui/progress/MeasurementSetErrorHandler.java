package com.gardedor.ipsumandroidapp.ipsum.ui.progress;

import d.c.b_2;

/**
 * A stateless shared handler that logs errors on the latestMeasurement stream.
 */
final class MeasurementSetErrorHandler implements b_2 {
    static final b_2 INSTANCE = new MeasurementSetErrorHandler();

    private MeasurementSetErrorHandler() {
    }

    @Override
    public final void call(Object o) {
        ProgressFragment.logMeasurementSetError();
    }
}
