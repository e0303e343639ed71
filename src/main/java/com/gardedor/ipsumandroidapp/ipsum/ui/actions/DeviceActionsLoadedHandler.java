/*
 * Success callback for a device's actions: it replaces the fragment adapter's items with the
 * received array, notifies the adapter so the list redraws, then switches the fragment to loaded.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

import com.gardedor.ipsumandroidapp.ipsum.model.remote.Action;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.LoadState;

import rx.functions.Action1;

final class DeviceActionsLoadedHandler implements Action1<Action[]> {

  private final DeviceActionsFragment fragment;

  DeviceActionsLoadedHandler(DeviceActionsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(Action[] actions) {
    fragment.adapter.items = actions;
    fragment.adapter.notifyDataSetChanged();
    fragment.showState(LoadState.LOADED);
  }
}
