package com.gardedor.ipsumandroidapp.ipsum.ui.home;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.a.b_2;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.BaseTabFragment_ViewBinding;

public class HomeTabFragment_ViewBinding <T extends HomeTabFragment> extends
        BaseTabFragment_ViewBinding<T> {
  private View electButtonView;

  private View gasButtonView;

  public HomeTabFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.appBarLayout = b_2.a(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
    target.segmentedContainer = b_2.a(source, R.id.segmented_container, "field 'segmentedContainer'");
    View view;
    view = b_2.a(source, R.id.elect_button, "field 'electButton' and method 'electClicked'");
    target.electButton = b_2.b(view, R.id.elect_button, "field 'electButton'", Button.class);
    electButtonView = view;
    // A tap on the electricity button always reaches electClicked(), which ignores taps on the
    // already selected button.
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public final void a() {
        target.electClicked();
      }
    });
    view = b_2.a(source, R.id.gas_button, "field 'gasButton' and method 'gasClicked'");
    target.gasButton = b_2.b(view, R.id.gas_button, "field 'gasButton'", Button.class);
    gasButtonView = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public final void a() {
        target.gasClicked();
      }
    });
    target.toolbar = b_2.a(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }
}
