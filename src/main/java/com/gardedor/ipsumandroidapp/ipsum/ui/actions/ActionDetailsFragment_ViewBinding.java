/*
 * Connects an ActionDetailsFragment to its inflated layout. The constructor looks up the four
 * annotated views by id, stores them on the target and attaches debounced click listeners that
 * call moreOptionsClick and selectAction. unbind reverses this by clearing the fields and
 * listeners.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardedor.ipsumandroidapp.ipsum.R;

public class ActionDetailsFragment_ViewBinding<T extends ActionDetailsFragment> implements Unbinder {
  
  public ActionDetailsFragment_ViewBinding(final T target, View source) {
    this.target = target;
    target.containerLayout = Utils.findRequiredViewAsType(source, R.id.action_container,
        "field 'containerLayout'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.action_webview,
        "field 'webView'", WebView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.action_detail_status,
        "field 'statusTextView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.more_options,
        "field 'moreOptionsButton' and method 'moreOptionsClick'");
    target.moreOptionsButton = Utils.castView(view, R.id.more_options,
        "field 'moreOptionsButton'", Button.class);
    // Kept in its own field so unbind can remove the listener after the target's field is cleared.
    moreOptionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreOptionsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_action,
        "method 'selectAction'");
    selectActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAction();
      }
    });
  }
  
  protected T target;
  
  private View moreOptionsView;
  
  private View selectActionView;

  @Override
  public void unbind() {
    // A second unbind throws, since the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.containerLayout = null;
    target.webView = null;
    target.statusTextView = null;
    target.moreOptionsButton = null;

    moreOptionsView.setOnClickListener(null);
    moreOptionsView = null;
    selectActionView.setOnClickListener(null);
    selectActionView = null;
    this.target = null;
  }
}
