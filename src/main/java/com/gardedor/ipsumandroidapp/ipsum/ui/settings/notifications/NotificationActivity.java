/*
 * Screen that hosts the notification settings list. It inflates its layout and binds the container
 * and toolbar. It then sets the toolbar up as an action bar with a translated title and a
 * back-navigating icon, and places a new NotificationsFragment in the container.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.notifications;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.BaseActivity;

public class NotificationActivity extends BaseActivity {
  @BindView(R.id.container)
  FrameLayout container;
  @BindView(R.id.toolbar_notifications)
  Toolbar toolbar;

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_notification);
    ButterKnife.bind(this);
    // ButterKnife.bind must run first, since toolbar is null until bound.
    setSupportActionBar(this.toolbar);
    android.support.v7.app.ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle(this.model.getTranslations().getString("NOTIFICATION_SETTINGS"));
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setDisplayShowHomeEnabled(true);
    }
    this.toolbar.setNavigationOnClickListener(new NotificationActivityBackClickListener(this));
    NotificationsFragment notificationsFragment = new NotificationsFragment();
    // replace swaps out any fragment already in the container, such as one restored after
    // recreation, so only one list is shown.
    getSupportFragmentManager().beginTransaction().replace(this.container.getId(), notificationsFragment).commit();
  }
}
