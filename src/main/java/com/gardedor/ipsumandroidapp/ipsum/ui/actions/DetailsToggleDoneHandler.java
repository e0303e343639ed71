/*
 * Response callback for toggling done on the details screen: only a successful HTTP response flips
 * the stored action's done flag and rebinds it; any other response changes nothing.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

import retrofit2.Response;
import rx.functions.Action1;

final class DetailsToggleDoneHandler implements Action1<Response<?>> {
  private final ActionDetailsFragment fragment;

  DetailsToggleDoneHandler(ActionDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(Response<?> result) {
    if (result.isSuccessful()) {
      fragment.action.setDone(!fragment.action.getDone());
      fragment.binding.setAction(fragment.action);
    }
  }
}
