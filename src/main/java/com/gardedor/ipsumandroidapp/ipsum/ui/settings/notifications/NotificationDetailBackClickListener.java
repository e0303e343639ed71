/*
 * Forwards clicks on the view it is set on, here the detail toolbar's navigation icon, to the
 * detail activity's back handling.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.notifications;

import android.view.View;

final class NotificationDetailBackClickListener implements View.OnClickListener {
  private final NotificationDetailActivity activity;

  NotificationDetailBackClickListener(NotificationDetailActivity notificationDetailActivity) {
    this.activity = notificationDetailActivity;
  }

  @Override
  public final void onClick(View view) {
    this.activity.onBackPressed();
  }
}
