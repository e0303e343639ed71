package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

import retrofit2.Response;
import rx.functions.Action1;

import com.gardedor.ipsumandroidapp.ipsum.model.remote.Action;

/**
 * Handles the server response to a done toggle on the list screen.
 */
final class ToggleDoneHandler implements Action1<Response<?>> {

  private final MyActionsFragment fragment;
  private final Action action;

  ToggleDoneHandler(MyActionsFragment fragment, Action action) {
    this.fragment = fragment;
    this.action = action;
  }

  @Override
  public void call(Response<?> result) {
    // Apply the new done state once the server accepted it
    // The flag is flipped only on success. Since the request sent the opposite of the current
    // value, this matches what the server stored.
    if (result.isSuccessful()) {
      action.setDone(!action.getDone());
    }
    // The list is refreshed even when the response was unsuccessful, so the row shows the
    // unchanged state again.
    fragment.actionsAdapter.notifyDataSetChanged();
  }
}
