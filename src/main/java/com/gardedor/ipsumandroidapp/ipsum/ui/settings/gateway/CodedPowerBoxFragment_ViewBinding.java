package com.gardedor.ipsumandroidapp.ipsum.ui.settings.gateway;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.gardedor.ipsumandroidapp.ipsum.R;

public class CodedPowerBoxFragment_ViewBinding<T extends CodedPowerBoxFragment> implements Unbinder {
  protected T target;

  public CodedPowerBoxFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Only the container is bound. CodedPowerBoxValueCallback adds the value rows to it at
    // runtime.
    target.layout = b_2.a(source, R.id.codedpowerbox_layout, "field 'layout'", LinearLayout.class);
  }

}
