package com.gardedor.ipsumandroidapp.ipsum.ui.common;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

public final class SwipeableBindingViewHolder extends com.d.a.a.a.f.b_2 {
    public ViewDataBinding binding;

    /**
     * Wraps the data binding for a swipeable row.
     */
    public SwipeableBindingViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

}
