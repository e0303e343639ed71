/*
 * On a failed done-toggle request, redraws the list without touching the action, so its row shows
 * the unchanged done flag.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

import rx.functions.Action1;

final class ToggleFailureHandler implements Action1<Throwable> {
  private final MyActionsFragment fragment;

  ToggleFailureHandler(MyActionsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(Throwable t) {
    fragment.actionsAdapter.notifyDataSetChanged();
  }
}
