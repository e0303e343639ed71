/*
 * Binds the detail activity's toolbar by id from the root view and clears it on unbind; a second
 * unbind throws because the target is already cleared.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.notifications;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardedor.ipsumandroidapp.ipsum.R;

public class NotificationDetailActivity_ViewBinding<T extends NotificationDetailActivity> implements Unbinder {
  protected T target;

  public NotificationDetailActivity_ViewBinding(T target, View view) {
    this.target = target;
    // Throws if the toolbar id is missing or names a view of another type.
    target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar_notifications, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;

    this.target = null;
  }
}
