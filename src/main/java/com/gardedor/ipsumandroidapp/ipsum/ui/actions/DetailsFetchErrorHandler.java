/*
 * Error callback for loading one action's details: it first switches ActionDetailsFragment into
 * its error state, then writes a log line, without inspecting the throwable.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

import com.gardedor.ipsumandroidapp.ipsum.ui.common.LoadState;

import rx.functions.Action1;
import timber.log.Timber;

final class DetailsFetchErrorHandler implements Action1<Throwable> {
  private final ActionDetailsFragment detailsFragment;

  DetailsFetchErrorHandler(ActionDetailsFragment fragment) {
    this.detailsFragment = fragment;
  }

  @Override
  public void call(Throwable throwable) {
    detailsFragment.showState(LoadState.ERROR);
    Timber.e("Error when fetching Action detail");
  }
}
