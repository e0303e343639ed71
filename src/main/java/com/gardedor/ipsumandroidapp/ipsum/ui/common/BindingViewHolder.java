/*
 * RecyclerView holder that attaches a data binding to its item view when constructed, so adapters
 * can set binding variables on it.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.common;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public ViewDataBinding binding;

    public BindingViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }
}
