package com.gardedor.ipsumandroidapp.ipsum.ui.settings.notifications;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import com.gardedor.ipsumandroidapp.ipsum.R;

public class NotificationDetailFragment_ViewBinding<T extends NotificationDetailFragment> implements Unbinder {
  protected T target;

  public NotificationDetailFragment_ViewBinding(T target, View view) {
    this.target = target;
    target.transportLayout = butterknife.a.b_2.a(view, R.id.notification_layout_transport, "field 'transportLayout'", LinearLayout.class);
    target.frequencyRadioGroup = butterknife.a.b_2.a(view, R.id.notification_radiogroup_frequency, "field 'frequencyRadioGroup'", RadioGroup.class);
  }
}
