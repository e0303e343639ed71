/*
 * Stateless shared error callback for the list delete request; it calls
 * MyActionsFragment.logDeleteError, so thrown errors log like unsuccessful responses.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

import rx.functions.Action1;

final class DeleteErrorCallback implements Action1<Throwable> {

  static final Action1<Throwable> INSTANCE = new DeleteErrorCallback();

  private DeleteErrorCallback() {
  }

  @Override
  public void call(Throwable throwable) {
    MyActionsFragment.logDeleteError();
  }
}
