/*
 * Feeds an array of Action objects into a RecyclerView, inflating one data-bound row per item and
 * giving every row both its action and one shared click consumer. Other code assigns the array
 * directly and must then call notifyDataSetChanged for the rows to update.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.Action;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.BindingViewHolder;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.ValueConsumer;

public final class ActionsAdapter extends RecyclerView.Adapter {

  /**
   * Package-visible so it can be replaced from outside; it stays null until first set, which
   * getItemCount reports as zero rows.
   */
  Action[] items;
  private ValueConsumer<Action> listener;

  public ActionsAdapter(ValueConsumer<Action> listener) {
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    return items != null ? items.length : 0;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.row_action, parent, false);
    return new BindingViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast relies on onCreateViewHolder returning only BindingViewHolder instances.
    BindingViewHolder binder = (BindingViewHolder) holder;
    // Bind the row's action and the click listener by their binding variable ids
    binder.binding.setVariable(1, items[position]);
    binder.binding.setVariable(16, listener);
  }
}
