/*
 * Fills the activity's linkTextView field with the view whose id is link_textview, failing if that
 * view is missing or is not a TextView, and clears the field on unbind.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.introduction;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardedor.ipsumandroidapp.ipsum.R;

public class PrivacyPolicyActivity_ViewBinding<T extends PrivacyPolicyActivity> implements Unbinder {
  protected T target;

  public PrivacyPolicyActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.linkTextView = Utils.findRequiredViewAsType(source, R.id.link_textview, "field 'linkTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linkTextView = null;

    this.target = null;
  }
}
