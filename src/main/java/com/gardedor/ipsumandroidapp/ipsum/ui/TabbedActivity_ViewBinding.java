/*
 * Assigns the activity's two bound views from a source view by id; unbind nulls those fields so
 * the activity no longer holds the views.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.gardedor.ipsumandroidapp.ipsum.R;

public class TabbedActivity_ViewBinding<T extends TabbedActivity> implements Unbinder {
    protected T target;

    public TabbedActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type.
        target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation,
                "field 'bottomNavigation'", AHBottomNavigation.class);
        target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'",
                FrameLayout.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws, since target is nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.bottomNavigation = null;
        target.bottomSheet = null;

        this.target = null;
    }

}
