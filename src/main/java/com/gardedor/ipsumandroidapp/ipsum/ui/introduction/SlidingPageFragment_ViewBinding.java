/*
 * Fills the fragment's webView field with the view whose id is intro_webView, failing if that view
 * is missing or is not a WebView, and clears the field on unbind.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.introduction;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardedor.ipsumandroidapp.ipsum.R;

public class SlidingPageFragment_ViewBinding<T extends SlidingPageFragment> implements Unbinder {
  protected T target;

  public SlidingPageFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.intro_webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;

    this.target = null;
  }
}
