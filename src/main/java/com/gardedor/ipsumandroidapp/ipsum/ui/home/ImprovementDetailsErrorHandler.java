package com.gardedor.ipsumandroidapp.ipsum.ui.home;

import rx.functions.Action1;

import com.gardedor.ipsumandroidapp.ipsum.model.remote.ConsumptionComparison;

import timber.log.Timber;

/**
 * Logs the failed request and binds a comparison whose improvement is -1, the value for which the
 * detail screen hides the improvement block.
 */
final class ImprovementDetailsErrorHandler implements Action1<Throwable> {
    private final DeviceDetailFragment fragment;

    ImprovementDetailsErrorHandler(final DeviceDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(final Throwable error) {
        Timber.e(error, "failed to get ImprovementDetails");
        // A fresh comparison replaces whatever was bound before, so an earlier result is not left
        // showing.
        final ConsumptionComparison none = new ConsumptionComparison();
        none.setPotentialConsumptionImprovement(-1);
        // Variable id 10 must match the one the response handler binds.
        fragment.binding.setVariable(10, none);
    }
}
