/*
 * Shared failure callback for the details toggle; it ignores the value passed in and calls
 * ActionDetailsFragment.noOpStub.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

import rx.functions.Action1;

final class DetailsToggleFailureHandler implements Action1 {
  static final Action1 INSTANCE = new DetailsToggleFailureHandler();

  private DetailsToggleFailureHandler() {
  }

  @Override
  public void call(Object value) {
    ActionDetailsFragment.noOpStub();
  }
}
