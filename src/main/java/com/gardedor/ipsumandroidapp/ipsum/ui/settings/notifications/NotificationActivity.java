package com.gardedor.ipsumandroidapp.ipsum.ui.settings.notifications;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.BaseActivity;

public class NotificationActivity extends BaseActivity {
  @BindView
  FrameLayout container;
  @BindView
  Toolbar toolbar;

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_notification);
    // Views must be bound before the toolbar and container are used below.
    ButterKnife.a(this);
    a(this.toolbar);
    android.support.v7.app.a_2 actionBar = d().a();
    if (actionBar != null) {
      // The title comes from the server translations rather than from string resources.
      actionBar.a(this.model.getTranslations().getString("NOTIFICATION_SETTINGS"));
      actionBar.a(true);
      actionBar.a();
    }
    this.toolbar.setNavigationOnClickListener(new NotificationActivityBackClickListener(this));
    NotificationsFragment notificationsFragment = new NotificationsFragment();
    // Replaces the container's contents, so re-running onCreate does not stack a second fragment.
    c().a().b(this.container.getId(), notificationsFragment).d();
  }
}
