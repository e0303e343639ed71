/*
 * Looks up the fragment's three state views, view pager and tab layout. Every id is required, so a
 * missing view fails at bind time. unbind sets those fields and the target to null, and a second
 * call throws.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.gateway;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardedor.ipsumandroidapp.ipsum.R;

public class GatewayFragment_ViewBinding<T extends GatewayFragment> implements Unbinder {
  protected T target;

  public GatewayFragment_ViewBinding(T target, View source) {
    this.target = target;

    // These three fields are plain View, so no cast is needed and findRequiredView is used instead
    // of the typed lookup.
    target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
    target.normalView = Utils.findRequiredView(source, R.id.normal_view, "field 'normalView'");
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.gateway_viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.gateway_tablayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loadingView = null;
    target.errorView = null;
    target.normalView = null;
    target.viewPager = null;
    target.tabLayout = null;

    this.target = null;
  }
}
