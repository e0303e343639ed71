/*
 * ButterKnife binder for MyActionsFragment: the constructor looks up the list and status views by
 * id and assigns them to the fragment, failing if either is missing or of another type. unbind
 * nulls those fields and its own target, so a second unbind throws.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardedor.ipsumandroidapp.ipsum.R;

@SuppressWarnings({"UnusedDeclaration", "deprecation"})
public class MyActionsFragment_ViewBinding<T extends MyActionsFragment> implements Unbinder {
  protected T target;

  public MyActionsFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.actions_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.myaction_status, "field 'statusTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.statusTextView = null;

    this.target = null;
  }
}
