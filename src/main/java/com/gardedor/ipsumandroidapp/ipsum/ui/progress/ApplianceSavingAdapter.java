/*
 * Supplies the rows of the per-appliance savings list: each row inflates row_device_saving and,
 * through a BindingViewHolder, binds one ApplianceSaving and a click callback. Callers replace the
 * package-visible appliances list and then call notifyDataSetChanged, and a null list shows no
 * rows.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.progress;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.model.report.ApplianceSaving;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.BindingViewHolder;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.ValueConsumer;

import java.util.ArrayList;

public final class ApplianceSavingAdapter extends RecyclerView.Adapter {
    private ValueConsumer<ApplianceSaving> onClick;
    ArrayList<ApplianceSaving> appliances;

    public ApplianceSavingAdapter(ValueConsumer<ApplianceSaving> onClick) {
        this.onClick = onClick;
    }

    @Override
    public final int getItemCount() {
        return this.appliances != null ? this.appliances.size() : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is a single view type, so viewType is not read.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_device_saving, parent, false);
        return new BindingViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates BindingViewHolder.
        BindingViewHolder h = (BindingViewHolder) holder;
        // Data binding variable ids of the row layout.
        h.binding.setVariable(8, appliances.get(position));
        h.binding.setVariable(16, onClick);
    }
}
