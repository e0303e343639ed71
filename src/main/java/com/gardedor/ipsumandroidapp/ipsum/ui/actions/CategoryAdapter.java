/*
 * Shows an array of ApplianceCategory items as data-bound RecyclerView rows, giving every row its
 * category plus one shared click consumer. Callers assign items directly and then call
 * notifyDataSetChanged so the list picks up the new count and contents.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.ApplianceCategory;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.BindingViewHolder;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.ValueConsumer;

public final class CategoryAdapter extends RecyclerView.Adapter {
  /**
   * Null until assigned from outside; getItemCount treats null as an empty list.
   */
  ApplianceCategory[] items;
  private ValueConsumer<ApplianceCategory> listener;

  public CategoryAdapter(ValueConsumer<ApplianceCategory> listener) {
    this.listener = listener;
  }

  @Override
  public int getItemCount() {
    return items != null ? items.length : 0;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.row_device_simple, parent, false);
    return new BindingViewHolder(view);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // This cast relies on onCreateViewHolder returning only BindingViewHolder instances.
    BindingViewHolder binder = (BindingViewHolder) holder;
    // Bind the row's category and the click listener by their binding variable ids
    binder.binding.setVariable(8, items[position]);
    binder.binding.setVariable(16, listener);
  }
}
