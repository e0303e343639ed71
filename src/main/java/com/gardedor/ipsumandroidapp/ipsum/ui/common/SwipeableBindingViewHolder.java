/*
 * Holder based on the library's expandable item holder that binds its item view for data binding
 * when constructed, in the same way as BindingViewHolder.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.common;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;

public final class SwipeableBindingViewHolder extends AbstractExpandableItemViewHolder {
    public ViewDataBinding binding;

    public SwipeableBindingViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

}
