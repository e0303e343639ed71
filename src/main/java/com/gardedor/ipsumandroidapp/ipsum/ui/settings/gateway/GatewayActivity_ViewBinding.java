package com.gardedor.ipsumandroidapp.ipsum.ui.settings.gateway;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.gardedor.ipsumandroidapp.ipsum.R;

public class GatewayActivity_ViewBinding<T extends GatewayActivity> implements Unbinder {
  protected T target;

  public GatewayActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The activity_gateway layout must contain toolbar_gateway, or binding fails.
    target.toolbar = b_2.a(source, R.id.toolbar_gateway, "field 'toolbar'", Toolbar.class);
  }

}
