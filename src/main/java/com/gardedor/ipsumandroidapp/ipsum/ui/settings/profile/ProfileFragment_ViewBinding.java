/*
 * Looks up the fragment's loading, error and normal views, the entries layout and the advance
 * button by id, assigns each to the fragment, and clears them all on unbind. Every lookup is
 * required, so a layout missing one of these ids fails at binding time, before onCreateView
 * attaches the click listener.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.profile;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardedor.ipsumandroidapp.ipsum.R;

public class ProfileFragment_ViewBinding<T extends ProfileFragment> implements Unbinder {
  protected T target;

  public ProfileFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
    target.normalView = Utils.findRequiredView(source, R.id.normal_view, "field 'normalView'");
    target.profileEntriesLayout = Utils.findRequiredViewAsType(source, R.id.profile_entries_linear_layout, "field 'profileEntriesLayout'", LinearLayout.class);
    target.advanceButton = Utils.findRequiredViewAsType(source, R.id.profile_advance_button, "field 'advanceButton'", Button.class);
  }

  @Override
  public void unbind() {
    // Unbinding twice throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loadingView = null;
    target.errorView = null;
    target.normalView = null;
    target.profileEntriesLayout = null;
    target.advanceButton = null;

    this.target = null;
  }
}
