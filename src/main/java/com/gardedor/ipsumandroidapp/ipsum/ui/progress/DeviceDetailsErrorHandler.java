/*
 * Shared, stateless error callback for the device details request that ignores the error and logs
 * a fixed failure message.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.progress;

import rx.functions.Action1;

final class DeviceDetailsErrorHandler implements Action1 {
    static final Action1 INSTANCE = new DeviceDetailsErrorHandler();

    private DeviceDetailsErrorHandler() {
    }

    @Override
    public final void call(Object throwable) {
        DeviceProgressDetailFragment.logDeviceError();
    }
}
