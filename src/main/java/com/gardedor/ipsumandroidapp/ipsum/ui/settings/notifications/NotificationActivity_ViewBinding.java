/*
 * Binds the notification activity's container and toolbar views by id from the given root view,
 * and clears both fields again on unbind.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.notifications;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardedor.ipsumandroidapp.ipsum.R;

public class NotificationActivity_ViewBinding<T extends NotificationActivity> implements Unbinder {
  protected T target;

  public NotificationActivity_ViewBinding(T target, View view) {
    this.target = target;
    // Each lookup throws if the id is missing from the view or belongs to a view of another type.
    target.container = Utils.findRequiredViewAsType(view, R.id.container, "field 'container'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar_notifications, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.container = null;
    target.toolbar = null;

    this.target = null;
  }
}
