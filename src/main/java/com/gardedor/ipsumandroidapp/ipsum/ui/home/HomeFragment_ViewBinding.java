package com.gardedor.ipsumandroidapp.ipsum.ui.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.gardedor.ipsumandroidapp.ipsum.R;

public class HomeFragment_ViewBinding <T extends HomeFragment> implements Unbinder {
  protected T target;

  public HomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.scrollView = b_2.a(source, R.id.home_scrollview, "field 'scrollView'", ScrollView.class);
    target.compareButtonContainer = b_2.a(source, R.id.compare_button_container, "field 'compareButtonContainer'", LinearLayout.class);
    target.totalConsumptionProgress = b_2.a(source, R.id.total_consumption, "field 'totalConsumptionProgress'", VerticalProgressBar.class);
    target.referenceConsumptionProgress = b_2.a(source, R.id.reference_consumption, "field 'referenceConsumptionProgress'", VerticalProgressBar.class);
    target.recyclerView = b_2.a(source, R.id.device_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.noContentTextView = b_2.a(source, R.id.no_content_textView, "field 'noContentTextView'", TextView.class);
  }
}
