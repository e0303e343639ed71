/*
 * Binds a DeviceActionsFragment's list, status text and usage button by id, failing at bind time
 * if any is missing or of the wrong type. Debounced clicks on the usage button call usageClick.
 * unbind clears the three fields and the listener, and throws if called again.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardedor.ipsumandroidapp.ipsum.R;

public class DeviceActionsFragment_ViewBinding<T extends DeviceActionsFragment> implements Unbinder {
  
  public DeviceActionsFragment_ViewBinding(T target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.device_action_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.deviceactions_status, "field 'statusTextView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.usage_button,
            "field 'usageButton' and method 'usageClick'");
    target.usageButton = Utils.castView(view, R.id.usage_button,
            "field 'usageButton'", TextView.class);
    // Held separately so unbind can remove the listener after target.usageButton has been cleared.
    usageButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.usageClick();
      }
    });
  }
  
  protected T target;
  private View usageButtonView;
  
  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.statusTextView = null;
    target.usageButton = null;

    usageButtonView.setOnClickListener(null);
    usageButtonView = null;
    this.target = null;
  }
}
