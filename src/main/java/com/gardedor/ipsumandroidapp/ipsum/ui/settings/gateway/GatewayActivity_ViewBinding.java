/*
 * Binds the activity's toolbar field to the required toolbar_gateway view; unbind clears it and
 * throws if called twice.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.gateway;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardedor.ipsumandroidapp.ipsum.R;

public class GatewayActivity_ViewBinding<T extends GatewayActivity> implements Unbinder {
  protected T target;

  public GatewayActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_gateway, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;

    this.target = null;
  }
}
