package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

import rx.functions.Action1;

/**
 * Shared, stateless callback that only calls noOpStub on the details fragment.
 */
final class DetailsResetAction implements Action1 {
  static final Action1 INSTANCE = new DetailsResetAction();

  private DetailsResetAction() {
  }

  @Override
  public void call(Object value) {
    ActionDetailsFragment.noOpStub();
  }
}
