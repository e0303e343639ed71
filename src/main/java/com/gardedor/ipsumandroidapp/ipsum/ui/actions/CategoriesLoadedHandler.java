/*
 * Rx success callback for the category fetch: it stores the received array in the fragment's
 * adapter, asks the adapter to redraw, then marks the fragment loaded.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

import com.gardedor.ipsumandroidapp.ipsum.model.remote.ApplianceCategory;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.LoadState;

import rx.functions.Action1;

final class CategoriesLoadedHandler implements Action1<ApplianceCategory[]> {

  private final ActionsCategoriesFragment fragment;

  CategoriesLoadedHandler(ActionsCategoriesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(ApplianceCategory[] categories) {
    fragment.adapter.items = categories;
    fragment.adapter.notifyDataSetChanged();
    fragment.showState(LoadState.LOADED);
  }
}
