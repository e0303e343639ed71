/*
 * Dialog click handler that does nothing, used for the Cancel button; the private constructor
 * keeps NO_OP its only instance.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.login;

import android.content.DialogInterface;

final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
  static final DialogInterface.OnClickListener NO_OP = new NoOpDialogClickListener();

  private NoOpDialogClickListener() {
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int id) {

  }
}
