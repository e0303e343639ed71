/*
 * Swipeable holder for data-bound rows: the constructor finds the child with id container, which
 * the swipe library moves as the swipeable part, throws if the layout lacks it, and then binds the
 * item view.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.common;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractSwipeableItemViewHolder;
import com.gardedor.ipsumandroidapp.ipsum.R;

public final class SwipeableDatabindViewHolder extends AbstractSwipeableItemViewHolder {
    public ViewDataBinding binding;
    public View container;

    public SwipeableDatabindViewHolder(View itemView) {
        super(itemView);
        container = itemView.findViewById(R.id.container);
        // Every layout used with this holder must include a view with id container.
        if (container == null) {
            throw new NullPointerException("SwipeableDatabindViewHolder should contain view with 'container' id");
        }
        binding = DataBindingUtil.bind(itemView);
    }

    @Override
    public final View getSwipeableContainerView() {
        return container;
    }

}
