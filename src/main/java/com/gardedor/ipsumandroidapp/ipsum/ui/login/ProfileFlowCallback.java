/*
 * Rx action that ignores the emitted value and calls LoginActivity.openProfileOrFinish after the
 * fade delay following login.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.login;

import rx.functions.Action1;

final class ProfileFlowCallback implements Action1 {
  private final LoginActivity activity;

  ProfileFlowCallback(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object value) {
    activity.openProfileOrFinish();
  }
}
