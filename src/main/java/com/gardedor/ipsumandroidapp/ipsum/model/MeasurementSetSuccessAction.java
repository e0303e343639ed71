/*
 * Success handler for the measurement request: it clears the in-flight flag and publishes the
 * installations.
 */
package com.gardedor.ipsumandroidapp.ipsum.model;

import rx.functions.Action1;
import timber.log.Timber;

import com.gardedor.ipsumandroidapp.ipsum.model.remote.Installation;

final class MeasurementSetSuccessAction implements Action1<Installation[]> {
    private final IpsumRepository model;

    MeasurementSetSuccessAction(IpsumRepository ipsumRepository) {
        this.model = ipsumRepository;
    }

    @Override
    public final void call(Installation[] installations) {
        model.measurementSetPending = false;
        Timber.d("onResponse MEASUREMENTSET");
        model.measurementSets.call(installations);
        // Set only when empty, defaulting to the electricity installation, so an existing
        // selection survives reloads. It stays null when no installation is electricity.
        if (model.latestMeasurement.getValue() == null) {
            model.latestMeasurement.call(model.getElectricityMeasurement());
        }
    }
}
