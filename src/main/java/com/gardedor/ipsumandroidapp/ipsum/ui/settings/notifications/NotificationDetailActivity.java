package com.gardedor.ipsumandroidapp.ipsum.ui.settings.notifications;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.CategoryTranslation;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.BaseActivity;

public class NotificationDetailActivity extends BaseActivity {
  CategoryTranslation category;
  @BindView
  Toolbar toolbar;

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_notification_detail);
    // Extras must be injected before category is read below. Without them injection throws, so
    // category is never null afterwards.
    com.c.a.a_2.a(this);
    ButterKnife.a(this);
    a(this.toolbar);
    d().a().a(true);
    d().a().a();
    d().a().a(this.category.getTranslation());
    // Overrides the navigation icon that setting the home button sets by default.
    this.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back_black_24dp));
    this.toolbar.setNavigationOnClickListener(new NotificationDetailBackClickListener(this));
    NotificationDetailFragment notificationDetailFragment = NotificationDetailFragment.newInstance(category);
    c().a().b(R.id.notification_activity_container, notificationDetailFragment).d();
  }
}
