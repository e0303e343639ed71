package com.gardedor.ipsumandroidapp.ipsum.ui.settings.gateway;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.gardedor.ipsumandroidapp.ipsum.R;

public class GatewayFragment_ViewBinding<T extends GatewayFragment> implements Unbinder {
  protected T target;

  public GatewayFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The three state views are bound as plain View because only their visibility is changed.
    target.loadingView = b_2.a(source, R.id.loading_view, "field 'loadingView'");
    target.errorView = b_2.a(source, R.id.error_view, "field 'errorView'");
    target.normalView = b_2.a(source, R.id.normal_view, "field 'normalView'");
    target.viewPager = b_2.a(source, R.id.gateway_viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = b_2.a(source, R.id.gateway_tablayout, "field 'tabLayout'", TabLayout.class);
  }

}
