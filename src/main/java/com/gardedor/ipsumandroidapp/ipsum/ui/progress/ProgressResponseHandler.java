package com.gardedor.ipsumandroidapp.ipsum.ui.progress;

import com.gardedor.ipsumandroidapp.ipsum.model.report.SavingsReport;

import rx.functions.Action1;
import timber.log.Timber;

/**
 * Stores the fetched SavingsReport on the fragment and redraws it.
 */
final class ProgressResponseHandler implements Action1 {
    private final ProgressFragment fragment;

    ProgressResponseHandler(ProgressFragment f) {
        this.fragment = f;
    }

    @Override
    public final void call(Object response) {
        ProgressFragment f = fragment;
        SavingsReport r = (SavingsReport) response;

        Timber.d("OnResponse PROGRESSOBJECT");
        f.savingsReport = r;
        f.updateContent();
    }
}
