/*
 * Binds the detail fragment's transport layout and frequency radio group by id from its inflated
 * view, and nulls both on unbind so the fragment stops holding them.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.notifications;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardedor.ipsumandroidapp.ipsum.R;

public class NotificationDetailFragment_ViewBinding<T extends NotificationDetailFragment> implements Unbinder {
  protected T target;

  public NotificationDetailFragment_ViewBinding(T target, View view) {
    this.target = target;
    // Each lookup throws if its id is absent from the view or names a view of another type.
    target.transportLayout = Utils.findRequiredViewAsType(view, R.id.notification_layout_transport, "field 'transportLayout'", LinearLayout.class);
    target.frequencyRadioGroup = Utils.findRequiredViewAsType(view, R.id.notification_radiogroup_frequency, "field 'frequencyRadioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    // Unbinding twice throws, since target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.transportLayout = null;
    target.frequencyRadioGroup = null;

    this.target = null;
  }
}
