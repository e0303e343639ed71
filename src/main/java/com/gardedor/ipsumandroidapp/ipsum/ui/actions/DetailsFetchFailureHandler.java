package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

import com.gardedor.ipsumandroidapp.ipsum.ui.common.LoadState;

import e.a.a_2;

/**
 * On a failed detail fetch, shows the error state and logs the failure.
 */
final class DetailsFetchFailureHandler implements d.c.b_2<Throwable> {
  private final ActionDetailsFragment fragment;

  DetailsFetchFailureHandler(ActionDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(Throwable throwable) {
    fragment.showState(LoadState.ERROR);
    a_2.b("Error when fetching Action detail");
  }
}
