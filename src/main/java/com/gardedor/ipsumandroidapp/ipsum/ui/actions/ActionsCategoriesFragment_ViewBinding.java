/*
 * Binds the list and status views of an ActionsCategoriesFragment by id, failing at bind time on a
 * missing or mistyped view. unbind clears both fields, and a second unbind throws because target
 * is already null.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardedor.ipsumandroidapp.ipsum.R;

public class ActionsCategoriesFragment_ViewBinding<T extends ActionsCategoriesFragment> implements Unbinder {
  
  public ActionsCategoriesFragment_ViewBinding(T target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.all_actions_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.all_actions_status, "field 'statusTextView'", TextView.class);
  }
  
  protected T target;
  
  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.statusTextView = null;

    this.target = null;
  }
}
