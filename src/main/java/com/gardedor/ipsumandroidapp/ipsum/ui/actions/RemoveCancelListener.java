package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

import android.content.DialogInterface;

import com.gardedor.ipsumandroidapp.ipsum.model.remote.Action;

/**
 * Handles the no button of the remove dialog. It calls removeSwiped on the adapter for this action
 * and then refreshes the list.
 */
final class RemoveCancelListener implements DialogInterface.OnClickListener {
  private final MyActionsFragment fragment;
  private final Action action;

  RemoveCancelListener(MyActionsFragment fragment, Action action) {
    this.fragment = fragment;
    this.action = action;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
    fragment.actionsAdapter.removeSwiped(action);
    fragment.actionsAdapter.notifyDataSetChanged();
  }
}
