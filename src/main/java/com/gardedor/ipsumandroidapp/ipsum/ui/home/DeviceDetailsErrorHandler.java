/*
 * Stateless Rx error callback used through its single INSTANCE; whatever error arrives is dropped
 * and only a load failure is logged.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.home;

import rx.functions.Action1;

final class DeviceDetailsErrorHandler implements Action1<Object> {
    static final Action1 INSTANCE = new DeviceDetailsErrorHandler();

    private DeviceDetailsErrorHandler() {
    }

    @Override
    public final void call(final Object error) {
        DeviceDetailFragment.logLoadFailure();
    }
}
