package com.gardedor.ipsumandroidapp.ipsum.ui.settings.notifications;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;

import com.gardedor.ipsumandroidapp.ipsum.R;

public class NotificationDetailActivity_ViewBinding<T extends NotificationDetailActivity> implements Unbinder {
  protected T target;

  public NotificationDetailActivity_ViewBinding(T target, View view) {
    this.target = target;
    target.toolbar = butterknife.a.b_2.a(view, R.id.toolbar_notifications, "field 'toolbar'", Toolbar.class);
  }
}
