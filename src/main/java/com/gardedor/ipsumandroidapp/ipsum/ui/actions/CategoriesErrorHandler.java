package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

import com.gardedor.ipsumandroidapp.ipsum.ui.common.LoadState;

import e.a.a_2;

/**
 * When loading the categories fails, logs the failure and shows the error state. The current list
 * is left unchanged.
 */
final class CategoriesErrorHandler implements d.c.b_2<Throwable> {

  private final ActionsCategoriesFragment fragment;

  CategoriesErrorHandler(ActionsCategoriesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(Throwable t) {
    ActionsCategoriesFragment self = fragment;

    a_2.b("ERROR WHEN GETTING ALL DEVICE CATEGORIES");
    self.showState(LoadState.ERROR);
  }
}
