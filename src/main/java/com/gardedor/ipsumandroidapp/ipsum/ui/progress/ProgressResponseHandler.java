/*
 * Success callback for the progress report request: on the main thread it stores the report in
 * ProgressFragment and redraws the screen through updateContent.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.progress;

import com.gardedor.ipsumandroidapp.ipsum.model.report.SavingsReport;

import rx.functions.Action1;
import timber.log.Timber;

final class ProgressResponseHandler implements Action1<SavingsReport> {
    private final ProgressFragment fragment;

    ProgressResponseHandler(ProgressFragment f) {
        this.fragment = f;
    }

    @Override
    public final void call(SavingsReport report) {
        Timber.d("OnResponse PROGRESSOBJECT");
        // The field is set first because updateContent reads it.
        fragment.savingsReport = report;
        fragment.updateContent();
    }
}
