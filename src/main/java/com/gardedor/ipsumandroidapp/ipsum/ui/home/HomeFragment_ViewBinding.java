/*
 * Binds HomeFragment's view fields. The constructor finds each required view by id in the source
 * view, checks its type and assigns it to the matching field. unbind nulls those fields and drops
 * the target, so each binder can be unbound only once.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardedor.ipsumandroidapp.ipsum.R;

public class HomeFragment_ViewBinding <T extends HomeFragment> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType throws when a view is missing or has the wrong type; the quoted field
   * name goes into that error message.
   */
  public HomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.home_scrollview, "field 'scrollView'", ScrollView.class);
    target.compareButtonContainer = Utils.findRequiredViewAsType(source, R.id.compare_button_container, "field 'compareButtonContainer'", LinearLayout.class);
    target.totalConsumptionProgress = Utils.findRequiredViewAsType(source, R.id.total_consumption, "field 'totalConsumptionProgress'", VerticalProgressBar.class);
    target.referenceConsumptionProgress = Utils.findRequiredViewAsType(source, R.id.reference_consumption, "field 'referenceConsumptionProgress'", VerticalProgressBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.device_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.noContentTextView = Utils.findRequiredViewAsType(source, R.id.no_content_textView, "field 'noContentTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second unbind fails here because the first one cleared target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.scrollView = null;
    target.compareButtonContainer = null;
    target.totalConsumptionProgress = null;
    target.referenceConsumptionProgress = null;
    target.recyclerView = null;
    target.noContentTextView = null;

    this.target = null;
  }
}
