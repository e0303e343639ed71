package com.gardedor.ipsumandroidapp.ipsum.model;

/**
 * Clears the pending flag so loading can be tried again.
 */
final class MeasurementSetFailureAction implements d.c.b_2 {
    private final IpsumRepository model;

    MeasurementSetFailureAction(IpsumRepository ipsumRepository) {
        this.model = ipsumRepository;
    }

    @Override
    public final void call(Object obj) {
        this.model.measurementSetPending = false;
        e.a.a_2.b("onFailure MEASUREMENTSET");
    }
}
