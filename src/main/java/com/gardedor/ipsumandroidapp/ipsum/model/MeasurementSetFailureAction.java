/*
 * Error handler for the measurement request: it clears the in-flight flag so that loadMeasurements
 * can try again, and logs the failure.
 */
package com.gardedor.ipsumandroidapp.ipsum.model;

import rx.functions.Action1;
import timber.log.Timber;

final class MeasurementSetFailureAction implements Action1<Throwable> {
    private final IpsumRepository model;

    MeasurementSetFailureAction(IpsumRepository ipsumRepository) {
        this.model = ipsumRepository;
    }

    @Override
    public final void call(Throwable error) {
        this.model.measurementSetPending = false;
        Timber.e("onFailure MEASUREMENTSET");
    }
}
