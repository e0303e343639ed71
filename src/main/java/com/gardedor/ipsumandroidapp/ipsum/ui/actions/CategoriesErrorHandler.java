/*
 * Rx error callback for the category fetch: it logs the failure and switches the owning
 * ActionsCategoriesFragment to its error state through showState.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

import com.gardedor.ipsumandroidapp.ipsum.ui.common.LoadState;

import rx.functions.Action1;
import timber.log.Timber;

final class CategoriesErrorHandler implements Action1<Throwable> {

  private final ActionsCategoriesFragment fragment;

  CategoriesErrorHandler(ActionsCategoriesFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(Throwable t) {
    Timber.e("ERROR WHEN GETTING ALL DEVICE CATEGORIES");
    fragment.showState(LoadState.ERROR);
  }
}
