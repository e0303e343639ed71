/*
 * Error handler for the password reset request: whatever error the stream reports, it shows the
 * same reset-failed toast on the activity and does not use the error.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.login;

import android.widget.Toast;

import com.gardedor.ipsumandroidapp.ipsum.R;

import rx.functions.Action1;

final class ResetPasswordFailureCallback implements Action1 {
  private final LoginActivity activity;

  ResetPasswordFailureCallback(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object error) {
    Toast.makeText(activity, activity.getString(R.string.Login_resetPasswordFailed), Toast.LENGTH_LONG).show();
  }
}
