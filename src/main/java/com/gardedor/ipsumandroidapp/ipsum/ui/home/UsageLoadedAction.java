package com.gardedor.ipsumandroidapp.ipsum.ui.home;

import rx.functions.Action1;

import com.gardedor.ipsumandroidapp.ipsum.model.report.ConsumptionReport;

/**
 * Keeps the loaded report as the fragment's comparison and redraws from it.
 */
final class UsageLoadedAction implements Action1<ConsumptionReport> {
    private final HomeFragment fragment;

    UsageLoadedAction(final HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(final ConsumptionReport report) {
        // The report is stored before the redraw, which reads it from the fragment.
        fragment.comparison = report;
        fragment.updateCompareButtons();
    }
}
