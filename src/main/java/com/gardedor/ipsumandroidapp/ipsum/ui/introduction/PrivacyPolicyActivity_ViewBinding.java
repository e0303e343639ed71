package com.gardedor.ipsumandroidapp.ipsum.ui.introduction;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.gardedor.ipsumandroidapp.ipsum.R;

/**
 * Binds linkTextView on the privacy policy screen; the view must exist in the source view.
 */
public class PrivacyPolicyActivity_ViewBinding<T extends PrivacyPolicyActivity> implements Unbinder {
  protected T target;

  public PrivacyPolicyActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.linkTextView = b_2.a(source, R.id.link_textview, "field 'linkTextView'", TextView.class);
  }
}
