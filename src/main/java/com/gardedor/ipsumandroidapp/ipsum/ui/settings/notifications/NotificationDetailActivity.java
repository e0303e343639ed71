/*
 * Detail screen for one notification category. It injects the category extra, binds the toolbar
 * and titles the action bar with the category's translation. It then shows a detail fragment
 * created for that category.
 */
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
  @BindView(R.id.toolbar_notifications)
  Toolbar toolbar;

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_notification_detail);
    // Injects before anything else, since the title and the fragment below both read category.
    com.f2prateek.dart.Dart.inject(this);
    ButterKnife.bind(this);
    setSupportActionBar(this.toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    getSupportActionBar().setTitle(this.category.getTranslation());
    // Sets the back arrow explicitly; its clicks reach back handling through the listener on the
    // next line.
    this.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back_black_24dp));
    this.toolbar.setNavigationOnClickListener(new NotificationDetailBackClickListener(this));
    NotificationDetailFragment notificationDetailFragment = NotificationDetailFragment.newInstance(category);
    getSupportFragmentManager().beginTransaction().replace(R.id.notification_activity_container, notificationDetailFragment).commit();
  }
}
