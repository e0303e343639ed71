package com.gardedor.ipsumandroidapp.ipsum.ui.progress;

import com.gardedor.ipsumandroidapp.ipsum.model.report.ActionsReport;

import rx.functions.Action1;
import timber.log.Timber;

/**
 * Fills the pager and the action list of the detail fragment from an ActionsReport.
 */
final class DeviceDetailsResponseHandler implements Action1 {
    private final DeviceProgressDetailFragment fragment;

    DeviceDetailsResponseHandler(DeviceProgressDetailFragment f) {
        this.fragment = f;
    }

    @Override
    public final void call(Object response) {
        DeviceProgressDetailFragment f = fragment;
        ActionsReport r = (ActionsReport) response;

        Timber.e("OnResponse DEVICEPROGRESSOBJECT");
        // Each adapter is notified after its data is replaced, so the views show the new content.
        f.pagerAdapter.savings = r.savings;
        f.pagerAdapter.notifyDataSetChanged();
        f.actionsAdapter.actions = r.myActions;
        f.actionsAdapter.notifyDataSetChanged();
    }
}
