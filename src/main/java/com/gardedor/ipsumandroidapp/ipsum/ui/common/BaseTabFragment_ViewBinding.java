/*
 * ButterKnife binding for BaseTabFragment: the constructor finds the app bar and toolbar in the
 * inflated view and stores them on the target, failing if either id is missing, and unbind sets
 * both back to null.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.common;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gardedor.ipsumandroidapp.ipsum.R;

public class BaseTabFragment_ViewBinding<T extends BaseTabFragment> implements Unbinder {
    protected T target;

    public BaseTabFragment_ViewBinding(T target, View source) {
        this.target = target;
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBarLayout'", AppBarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.appBarLayout = null;
        target.toolbar = null;

        this.target = null;
    }
}
