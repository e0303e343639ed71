package com.gardedor.ipsumandroidapp.ipsum.ui.login;

/**
 * Runs once the delayed login signal fires, then opens the profile or closes the login screen.
 */
final class ProfileFlowCallback implements d.c.b_2 {
  private final LoginActivity activity;

  ProfileFlowCallback(LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void call(Object obj) {
    activity.openProfileOrFinish();
  }
}
