/*
 * Listens for editor actions on the password field and returns LoginActivity.handleEditorAction's
 * result, which tells the text view whether the action was consumed.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.login;

import android.view.KeyEvent;
import android.widget.TextView;

final class LoginEditorActionListener implements TextView.OnEditorActionListener {
  private final LoginActivity activity;

  LoginEditorActionListener(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
    return activity.handleEditorAction(id);
  }
}
