/*
 * Binds the activity's toolbar by id and clears it on unbind. findRequiredViewAsType fails if the
 * view is missing or is not a Toolbar.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.profile;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardedor.ipsumandroidapp.ipsum.R;

public class ProfileActivity_ViewBinding<T extends ProfileActivity> implements Unbinder {
  protected T target;

  public ProfileActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_profile, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;

    this.target = null;
  }
}
