package com.gardedor.ipsumandroidapp.ipsum.ui.home;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.model.report.ApplianceImprovement;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.BindingViewHolder;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.ValueConsumer;

import java.util.ArrayList;

/**
 * Lists each appliance's share of the consumption, with its improvement rating drawn in
 * `ratingsUnit`. Tapping a row passes its ApplianceImprovement to the listener.
 */
final class DeviceAdapter extends RecyclerView.Adapter<BindingViewHolder> {
    private final ValueConsumer<ApplianceImprovement> listener;
    /**
     * Replacing this list needs a notify call from whoever replaces it; the adapter does not
     * observe it.
     */
    ArrayList<ApplianceImprovement> consumptionsPerAppliance;
    String ratingsUnit;

    /**
     * The same listener object is bound to every row.
     */
    DeviceAdapter(final ValueConsumer<ApplianceImprovement> listener) {
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so the adapter can be shown before any report arrives.
        return consumptionsPerAppliance != null ? consumptionsPerAppliance.size() : 0;
    }

    @Override
    public final BindingViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_device_reduction,
                parent, false);
        return new BindingViewHolder(v);
    }

    /**
     * Rows are only bound while getItemCount is above 0, so the list is non-null here.
     */
    @Override
    public final void onBindViewHolder(final BindingViewHolder holder, final int position) {
        // Data binding variable ids of the row layout: 8 reduction, 33 barText, 16 listener.
        holder.binding.setVariable(8, consumptionsPerAppliance.get(position));
        // ratingsUnit is bound as it stands, even while still null.
        holder.binding.setVariable(33, ratingsUnit);
        holder.binding.setVariable(16, listener);
    }
}
