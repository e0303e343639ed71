package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

/**
 * Shared handler for an error thrown during an action delete. It only logs, and has no state, so a
 * single instance is reused.
 */
final class DeleteErrorCallback implements d.c.b_2<Throwable> {

  static final d.c.b_2<Throwable> INSTANCE = new DeleteErrorCallback();

  private DeleteErrorCallback() {
  }

  @Override
  public void call(Throwable throwable) {
    MyActionsFragment.logDeleteError();
  }
}
