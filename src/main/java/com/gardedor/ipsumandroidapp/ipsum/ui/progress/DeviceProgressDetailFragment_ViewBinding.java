/*
 * ButterKnife binding for DeviceProgressDetailFragment. The constructor finds the pager, the
 * indicator and the list in the inflated view and writes them into the fragment's fields, and
 * unbind clears those fields and drops the target.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.progress;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.viewpagerindicator.CirclePageIndicator;

public class DeviceProgressDetailFragment_ViewBinding<T extends DeviceProgressDetailFragment> implements Unbinder {
    protected T target;

    public DeviceProgressDetailFragment_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
        // another type.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.device_progress_viewpager, "field 'viewPager'", ViewPager.class);
        target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.progress_device_viewpager_indicator, "field 'pageIndicator'", CirclePageIndicator.class);
        target.recyclerView =  Utils.findRequiredViewAsType(source, R.id.device_progress_recyclerview, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // A second unbind is refused, because target is already null after the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewPager = null;
        target.pageIndicator = null;
        target.recyclerView = null;

        this.target = null;
    }
}
