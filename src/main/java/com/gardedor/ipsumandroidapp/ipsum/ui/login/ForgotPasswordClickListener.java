/*
 * Dialog button handler that passes the dialog's email EditText to
 * LoginActivity.sendPasswordReset, which reads the field's text at click time, so edits made in
 * the dialog are used.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.login;

import android.content.DialogInterface;
import android.widget.EditText;

final class ForgotPasswordClickListener implements DialogInterface.OnClickListener {
  private final LoginActivity activity;

  private final EditText emailField;

  ForgotPasswordClickListener(LoginActivity activity, EditText emailField) {
    this.activity = activity;
    this.emailField = emailField;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int id) {
    activity.sendPasswordReset(emailField);
  }
}
