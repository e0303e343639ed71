package com.gardedor.ipsumandroidapp.ipsum.ui.home;

import rx.functions.Action1;

import timber.log.Timber;

/**
 * Logs the failed usage request and clears the comparison, so the report of another measurement
 * is not left on screen.
 */
final class UsageErrorAction implements Action1<Throwable> {
    private final HomeFragment fragment;

    UsageErrorAction(final HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(final Throwable error) {
        Timber.e(error, "failed to get usage details");
        // Clearing comes before the redraw, so the buttons are drawn without the report of another
        // measurement.
        fragment.comparison = null;
        fragment.updateCompareButtons();
    }
}
