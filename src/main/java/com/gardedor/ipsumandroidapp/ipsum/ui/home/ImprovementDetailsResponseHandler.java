/*
 * Used as the success action of an Rx subscription, it puts the loaded comparison into binding
 * variable 10 of the detail fragment.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.home;

import rx.functions.Action1;

import com.gardedor.ipsumandroidapp.ipsum.model.remote.ConsumptionComparison;

/**
 * Binds the loaded improvement potential to the detail screen.
 */
final class ImprovementDetailsResponseHandler implements Action1<ConsumptionComparison> {
    private final DeviceDetailFragment fragment;

    ImprovementDetailsResponseHandler(final DeviceDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(final ConsumptionComparison comparison) {
        // This is the same slot the error handler fills with a -1 comparison, so whichever runs
        // last decides what is shown.
        fragment.binding.setVariable(10, comparison);
    }
}
