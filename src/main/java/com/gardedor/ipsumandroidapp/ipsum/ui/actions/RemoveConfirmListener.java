/*
 * Yes-button listener for the list's remove dialog: it keeps the action captured when the dialog
 * was built and passes it to MyActionsFragment.deleteAction, which drops it locally and on the
 * server.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

import android.content.DialogInterface;

import com.gardedor.ipsumandroidapp.ipsum.model.remote.Action;

final class RemoveConfirmListener implements DialogInterface.OnClickListener {
  private final MyActionsFragment fragment;
  private final Action action;

  RemoveConfirmListener(MyActionsFragment fragment, Action action) {
    this.fragment = fragment;
    this.action = action;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
    fragment.deleteAction(action);
  }
}
