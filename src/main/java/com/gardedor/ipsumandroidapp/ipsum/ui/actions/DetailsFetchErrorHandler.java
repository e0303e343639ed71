package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

import com.gardedor.ipsumandroidapp.ipsum.ui.common.LoadState;

import e.a.a_2;

/**
 * On a failed detail fetch, shows the error state and logs the failure.
 */
final class DetailsFetchErrorHandler implements d.c.b_2<Throwable> {
  private final ActionDetailsFragment detailsFragment;

  DetailsFetchErrorHandler(ActionDetailsFragment me) {
    this.detailsFragment = me;
  }

  @Override
  public void call(Throwable throwable) {
    detailsFragment.showState(LoadState.ERROR);
    a_2.b("Error when fetching Action detail");
  }
}
