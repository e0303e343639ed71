package com.gardedor.ipsumandroidapp.ipsum.ui;

import com.gardedor.ipsumandroidapp.ipsum.ui.home.DeviceDetailFragment;

/**
 * Removes itself from the navigation view's queue and hands a device detail fragment to the current tab.
 */
public final class DeviceDetailRunnable implements Runnable {
    final TabbedActivity activity;
    final String deviceId;
    final String deviceName;

    public DeviceDetailRunnable(TabbedActivity activity, String deviceId, String deviceName) {
        this.activity = activity;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
    }

    @Override
    public final void run() {
        // Dropping queued copies of itself means a repeated post opens the detail once.
        activity.bottomNavigation.removeCallbacks(this);
        // Fails when no tab has been chosen yet, as currentFragment is still null.
        activity.currentFragment.pendingContent = DeviceDetailFragment.newInstance(deviceId, deviceName);
    }
}
