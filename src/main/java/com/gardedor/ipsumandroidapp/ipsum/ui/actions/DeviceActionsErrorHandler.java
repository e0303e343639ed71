/*
 * Error callback for loading a device's actions: it logs the failure, then puts the owning
 * DeviceActionsFragment into its error state without examining the throwable.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

import com.gardedor.ipsumandroidapp.ipsum.ui.common.LoadState;

import rx.functions.Action1;
import timber.log.Timber;

final class DeviceActionsErrorHandler implements Action1<Throwable> {

  private final DeviceActionsFragment fragment;

  DeviceActionsErrorHandler(DeviceActionsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(Throwable throwable) {
    Timber.e("Error getting actions for device");
    fragment.showState(LoadState.ERROR);
  }
}
