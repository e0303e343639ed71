/*
 * Binds the drawer layout, whose only view is its root LinearLayout, and holds a DrawerFragment
 * variable. The fragment is only stored: setVariable sets no dirty bit and requests no rebind.
 * executeBindings just clears the flags, so no view is updated from the fragment. bind accepts
 * only a root tagged for this layout.
 */
package com.gardedor.ipsumandroidapp.ipsum.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.gardedor.ipsumandroidapp.ipsum.ui.DrawerFragment;

public final class FragmentDrawerBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are mapped by id; the single array slot is the root itself.
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout rootLayout;
    // variables
    private DrawerFragment mDrawerFragment;

    private FragmentDrawerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot, index 0, holds the root layout found through its binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only flag this binding uses, and it marks a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 17 stores the fragment and any other id returns false. A value of another type throws
        // ClassCastException at the cast.
        if (17 == variableId) {
            this.mDrawerFragment = (DrawerFragment) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public static FragmentDrawerBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root with any other tag, null included, throws instead of being bound.
        if (!"layout/fragment_drawer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDrawerBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a pass does, so hasPendingBindings becomes false after it
        // runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
