/*
 * Handles every HTTP response to the password reset request. A 2xx status writes the submitted
 * email, which may differ from the login field's text, back into the login form and confirms with
 * a toast; any other status shows the reset-failed toast.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.login;

import android.widget.Toast;

import retrofit2.Response;

import com.gardedor.ipsumandroidapp.ipsum.R;

import rx.functions.Action1;

final class ResetPasswordSuccessCallback implements Action1<Response<?>> {
  private final LoginActivity activity;

  private final String email;

  ResetPasswordSuccessCallback(LoginActivity activity, String email) {
    this.activity = activity;
    this.email = email;
  }

  @Override
  public final void call(Response<?> response) {
    if (response.isSuccessful()) {
      activity.mEmailView.setText(email);
      Toast.makeText(activity, activity.getString(R.string.Login_resetPasswordSent), Toast.LENGTH_LONG).show();
    } else {
      Toast.makeText(activity, activity.getString(R.string.Login_resetPasswordFailed), Toast.LENGTH_LONG).show();
    }
  }
}
