/*
 * Binds the notifications fragment's recycler view by id from its inflated view, throwing if it is
 * absent, and clears it on unbind; a second unbind throws.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.notifications;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardedor.ipsumandroidapp.ipsum.R;

public class NotificationsFragment_ViewBinding<T extends NotificationsFragment> implements Unbinder {
  protected T target;

  public NotificationsFragment_ViewBinding(T target, View view) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(view, R.id.notifications_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the field stops the fragment from holding the recycler view after unbinding.
    target.recyclerView = null;

    this.target = null;
  }
}
