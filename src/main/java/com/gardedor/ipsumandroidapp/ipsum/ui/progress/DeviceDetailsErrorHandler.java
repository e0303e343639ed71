package com.gardedor.ipsumandroidapp.ipsum.ui.progress;

import d.c.b_2;

/**
 * A stateless shared handler that only logs failed detail requests.
 */
final class DeviceDetailsErrorHandler implements b_2 {
    static final b_2 INSTANCE = new DeviceDetailsErrorHandler();

    private DeviceDetailsErrorHandler() {
    }

    @Override
    public final void call(Object o) {
        DeviceProgressDetailFragment.logDeviceError();
    }
}
