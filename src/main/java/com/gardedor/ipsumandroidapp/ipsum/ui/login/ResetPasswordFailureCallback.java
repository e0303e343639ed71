package com.gardedor.ipsumandroidapp.ipsum.ui.login;

import android.widget.Toast;

import com.gardedor.ipsumandroidapp.ipsum.R;

/**
 * Handles a reset request that failed outright, with no response. It shows the same message as an
 * unsuccessful response.
 */
final class ResetPasswordFailureCallback implements d.c.b_2 {
  private final LoginActivity activity;

  ResetPasswordFailureCallback(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object obj) {
    LoginActivity activity = this.activity;
    Toast.makeText(activity, activity.getString(R.string.Login_resetPasswordFailed), Toast.LENGTH_LONG).show();
  }
}
