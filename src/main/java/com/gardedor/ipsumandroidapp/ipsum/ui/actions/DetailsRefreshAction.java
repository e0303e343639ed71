package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

import rx.functions.Action1;

/**
 * Shared callback that only calls logDeleteError on the details fragment.
 */
final class DetailsRefreshAction implements Action1 {
  static final Action1 INSTANCE = new DetailsRefreshAction();

  private DetailsRefreshAction() {
  }

  @Override
  public void call(Object value) {
    ActionDetailsFragment.logDeleteError();
  }
}
