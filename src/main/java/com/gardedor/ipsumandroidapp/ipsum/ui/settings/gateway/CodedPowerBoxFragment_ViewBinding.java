/*
 * Binds the fragment's layout field to the required codedpowerbox_layout container and clears it
 * on unbind; a second unbind throws.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.gateway;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardedor.ipsumandroidapp.ipsum.R;

public class CodedPowerBoxFragment_ViewBinding<T extends CodedPowerBoxFragment> implements Unbinder {
  protected T target;

  public CodedPowerBoxFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.codedpowerbox_layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layout = null;

    this.target = null;
  }
}
