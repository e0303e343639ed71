/*
 * Stateless shared callback for the details screen; it ignores whatever value it receives and
 * calls ActionDetailsFragment.logDeleteError.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

import rx.functions.Action1;

final class DetailsDeleteErrorCallback implements Action1 {
  static final Action1 INSTANCE = new DetailsDeleteErrorCallback();

  private DetailsDeleteErrorCallback() {
  }

  @Override
  public void call(Object value) {
    ActionDetailsFragment.logDeleteError();
  }
}
