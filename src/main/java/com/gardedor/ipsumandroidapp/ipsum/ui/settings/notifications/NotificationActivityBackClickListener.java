/*
 * Forwards clicks on the view it is set on, here the toolbar's navigation icon, to the
 * notification activity's back handling.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.notifications;

import android.view.View;

final class NotificationActivityBackClickListener implements View.OnClickListener {
  private final NotificationActivity activity;

  NotificationActivityBackClickListener(NotificationActivity notificationActivity) {
    this.activity = notificationActivity;
  }

  @Override
  public final void onClick(View view) {
    this.activity.onBackPressed();
  }
}
