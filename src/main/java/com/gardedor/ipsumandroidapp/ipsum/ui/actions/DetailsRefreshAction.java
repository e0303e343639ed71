package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

/**
 * Shared callback that only calls logDeleteError on the details fragment.
 */
final class DetailsRefreshAction implements d.c.b_2<Object> {
  static final d.c.b_2<Object> INSTANCE = new DetailsRefreshAction();

  private DetailsRefreshAction() {
  }

  @Override
  public void call(Object value) {
    ActionDetailsFragment.logDeleteError();
  }
}
