/*
 * Shared listener for the no button of the details remove dialog; it ignores the dialog and button
 * index and only calls ActionDetailsFragment.noOpHook.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

import android.content.DialogInterface;

final class DetailsDismissListener implements DialogInterface.OnClickListener {
  static final DialogInterface.OnClickListener INSTANCE = new DetailsDismissListener();

  private DetailsDismissListener() {
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int which) {
    ActionDetailsFragment.noOpHook();
  }
}
