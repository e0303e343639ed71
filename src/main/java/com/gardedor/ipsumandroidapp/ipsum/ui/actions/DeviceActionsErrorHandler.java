package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

import com.gardedor.ipsumandroidapp.ipsum.ui.common.LoadState;

import e.a.a_2;

/**
 * When loading the device's actions fails, logs the failure and shows the error state, leaving the
 * current rows as they are.
 */
final class DeviceActionsErrorHandler implements d.c.b_2<Throwable> {

  private final DeviceActionsFragment fragment;

  DeviceActionsErrorHandler(DeviceActionsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(Throwable throwable) {
    DeviceActionsFragment self = fragment;

    a_2.b("Error getting actions for device");
    self.showState(LoadState.ERROR);
  }
}
