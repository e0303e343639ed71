package com.gardedor.ipsumandroidapp.ipsum.ui.progress;

import com.gardedor.ipsumandroidapp.ipsum.model.report.SavingsReport;

import d.c.b_2;

/**
 * Stores the fetched SavingsReport on the fragment and redraws it.
 */
final class ProgressResponseHandler implements b_2 {
    private final ProgressFragment fragment;

    ProgressResponseHandler(ProgressFragment f) {
        this.fragment = f;
    }

    @Override
    public final void call(Object response) {
        ProgressFragment f = fragment;
        SavingsReport r = (SavingsReport) response;

        e.a.a_2.a("OnResponse PROGRESSOBJECT");
        f.savingsReport = r;
        f.updateContent2();
    }
}
