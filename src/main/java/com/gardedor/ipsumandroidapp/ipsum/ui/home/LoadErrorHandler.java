/*
 * Rx error callback for DeviceDetailFragment. It logs the failure and emits null on the fragment's
 * dataSubject in place of the error.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.home;

import rx.functions.Action1;

import timber.log.Timber;

final class LoadErrorHandler implements Action1 {
    private final DeviceDetailFragment fragment;

    LoadErrorHandler(final DeviceDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(final Object arg) {
        Timber.e("onFailure DataSet");
        fragment.dataSubject.call(null);
    }
}
