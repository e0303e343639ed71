package com.gardedor.ipsumandroidapp.ipsum.model;

import rx.functions.Action1;
import timber.log.Timber;

import com.gardedor.ipsumandroidapp.ipsum.model.remote.Installation;

/**
 * Clears the pending flag first so a later load can run, then publishes the sets.
 */
final class MeasurementSetSuccessAction implements Action1 {
    private final IpsumRepository model;

    MeasurementSetSuccessAction(IpsumRepository ipsumRepository) {
        this.model = ipsumRepository;
    }

    @Override
    public final void call(Object obj) {
        IpsumRepository ipsumRepository = this.model;
        Installation[] installationArr = (Installation[]) obj;
        ipsumRepository.measurementSetPending = false;
        Timber.d("onResponse MEASUREMENTSET");
        ipsumRepository.measurementSets.call(installationArr);
        // Only the first load picks the electricity installation; a later choice is never
        // overwritten.
        if (ipsumRepository.latestMeasurement.getValue() == null) {
            ipsumRepository.latestMeasurement.call(ipsumRepository.getElectricityMeasurement());
        }
    }
}
