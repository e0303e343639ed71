/*
 * Applies a device details report to the detail fragment on the main thread: the report's savings
 * go to the pager and its actions go to the list, each followed by notifyDataSetChanged. It needs
 * both adapters from onCreateView, which holds because the request starts in onResume.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.progress;

import com.gardedor.ipsumandroidapp.ipsum.model.report.ActionsReport;

import rx.functions.Action1;
import timber.log.Timber;

final class DeviceDetailsResponseHandler implements Action1<ActionsReport> {
    private final DeviceProgressDetailFragment fragment;

    DeviceDetailsResponseHandler(DeviceProgressDetailFragment f) {
        this.fragment = f;
    }

    @Override
    public final void call(ActionsReport report) {
        Timber.e("OnResponse DEVICEPROGRESSOBJECT");
        fragment.pagerAdapter.savings = report.savings;
        fragment.pagerAdapter.notifyDataSetChanged();
        fragment.actionsAdapter.actions = report.myActions;
        fragment.actionsAdapter.notifyDataSetChanged();
    }
}
