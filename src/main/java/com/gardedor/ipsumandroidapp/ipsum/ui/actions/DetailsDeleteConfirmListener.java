package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

import android.content.DialogInterface;

/**
 * Handles the yes button of the remove dialog on the details screen by calling deleteAction.
 */
final class DetailsDeleteConfirmListener implements DialogInterface.OnClickListener {
  private final ActionDetailsFragment fragment;

  DetailsDeleteConfirmListener(ActionDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
    fragment.deleteAction();
  }
}
