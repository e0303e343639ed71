package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

import com.gardedor.ipsumandroidapp.ipsum.model.remote.ApplianceCategory;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.LoadState;

import rx.functions.Action1;

/**
 * Fills the category list and shows it once the categories arrive. The new array replaces any
 * previous one.
 */
final class CategoriesLoadedHandler implements Action1<ApplianceCategory[]> {

  private final ActionsCategoriesFragment fragment;

  CategoriesLoadedHandler(ActionsCategoriesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(ApplianceCategory[] ApplianceCategories) {
    ActionsCategoriesFragment self = fragment;
    self.adapter.items = ApplianceCategories;
    self.adapter.notifyDataSetChanged();
    self.showState(LoadState.LOADED);
  }
}
