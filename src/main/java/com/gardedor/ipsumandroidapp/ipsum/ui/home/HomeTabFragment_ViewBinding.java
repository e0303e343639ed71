/*
 * Binds HomeTabFragment's views on top of the base tab binding. After the base fields, it finds
 * the app bar, the segmented container, the toolbar and both selector buttons. It routes each
 * button's clicks to electClicked or gasClicked through a debouncing listener, and it keeps the
 * button views so that unbind can detach those listeners.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.home;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.BaseTabFragment_ViewBinding;

public class HomeTabFragment_ViewBinding <T extends HomeTabFragment> extends
        BaseTabFragment_ViewBinding<T> {
  private View electButtonView;

  private View gasButtonView;

  public HomeTabFragment_ViewBinding(T target, View source) {
    // The base binder runs first and stores the target that unbind reads.
    super(target, source);

    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.segmentedContainer = Utils.findRequiredView(source, R.id.segmented_container, "field 'segmentedContainer'");
    View view;
    view = Utils.findRequiredView(source, R.id.elect_button, "field 'electButton' and method 'electClicked'");
    target.electButton = Utils.castView(view, R.id.elect_button, "field 'electButton'", Button.class);
    electButtonView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so one tap cannot
    // call electClicked twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.electClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.gas_button, "field 'gasButton' and method 'gasClicked'");
    target.gasButton = Utils.castView(view, R.id.gas_button, "field 'gasButton'", Button.class);
    gasButtonView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.gasClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    // A local copy is taken first, so the fields below are cleared on the same fragment whatever
    // super.unbind does with this.target.
    T target = this.target;
    super.unbind();

    target.appBarLayout = null;
    target.segmentedContainer = null;
    target.electButton = null;
    target.gasButton = null;
    target.toolbar = null;

    // Removing the listeners keeps the views from calling into the fragment after unbind.
    electButtonView.setOnClickListener(null);
    electButtonView = null;
    gasButtonView.setOnClickListener(null);
    gasButtonView = null;
  }
}
