/*
 * Supplies the rows of the action list: each row inflates row_myaction_row and, through a
 * BindingViewHolder, binds one Action and two callbacks, one for a row click and one for marking
 * done. Callers replace the package-visible actions list and then call notifyDataSetChanged, and a
 * null list shows no rows.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.progress;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.Action;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.BindingViewHolder;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.ValueConsumer;

import java.util.ArrayList;

public final class ActionsAdapter extends RecyclerView.Adapter {
    private ValueConsumer<Action> onClick, onDone;
    ArrayList<Action> actions;

    public ActionsAdapter(ValueConsumer<Action> onClick, ValueConsumer<Action> onDone) {
        this.onClick = onClick;
        this.onDone = onDone;
    }

    @Override
    public final int getItemCount() {
        return this.actions != null ? this.actions.size() : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_myaction_row, parent, false);
        return new BindingViewHolder(v);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates BindingViewHolder.
        BindingViewHolder h = (BindingViewHolder) holder;
        // Data binding variable ids of the row layout.
        h.binding.setVariable(1, actions.get(position));
        // Every row gets the same two callback objects, and only the Action differs per position.
        h.binding.setVariable(3, onClick);
        h.binding.setVariable(13, onDone);
    }
}
