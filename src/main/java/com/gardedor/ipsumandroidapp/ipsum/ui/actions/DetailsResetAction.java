package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

/**
 * Shared, stateless callback that only calls noOpStub on the details fragment.
 */
final class DetailsResetAction implements d.c.b_2<Object> {
  static final d.c.b_2<Object> INSTANCE = new DetailsResetAction();

  private DetailsResetAction() {
  }

  @Override
  public void call(Object value) {
    ActionDetailsFragment.noOpStub();
  }
}
