package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

/**
 * On a failed done toggle the list is only refreshed, and the action keeps its previous state.
 */
final class ToggleFailureHandler implements d.c.b_2<Throwable> {
  private final MyActionsFragment fragment;

  ToggleFailureHandler(MyActionsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(Throwable t) {
    fragment.actionsAdapter.a.b();
  }
}
