package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

import c.l;

/**
 * Handles the server response to a done toggle on the details screen.
 */
final class DetailsToggleDoneHandler implements d.c.b_2<l<?>> {
  private final ActionDetailsFragment fragment;

  DetailsToggleDoneHandler(ActionDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(l<?> result) {
    // Only a successful response flips the flag and rebinds the view. On failure the screen keeps
    // the old state.
    if (result.a.a()) {
      ActionDetailsFragment self = fragment;
      self.action.setDone(!self.action.getDone());
      self.binding.setAction(self.action);
    }
  }
}
