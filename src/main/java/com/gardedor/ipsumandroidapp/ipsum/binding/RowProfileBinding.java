/*
 * Binds one text value into the title TextView of a row layout. bind checks the root view's tag
 * before building the binding. setVariable stores the text and marks it dirty. executeBindings
 * later takes and clears the dirty bits under the lock, and pushes the text to the view only when
 * a bit is set. The constructor calls invalidateAll to force a first refresh.
 */
package com.gardedor.ipsumandroidapp.ipsum.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class RowProfileBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 marks a new text and bit 2 a full invalidation; starting at -1 sets every bit, so
     * hasPendingBindings reports true before the first executeBindings.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private String text;
    private final TextView titleText;

    private RowProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Pulls the two views of this layout out of the root by index, 0 being the RelativeLayout
        // and 1 the title; their tags are then cleared.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static RowProfileBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws, so only a view carrying this exact layout tag gets
        // a binding.
        if ("layout/row_profile_0".equals(view.getTag())) {
            return new RowProfileBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        String shownText;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setVariable that runs during
            // this method sets fresh bits and asks for another pass, rather than being wiped out.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 3 accepts either bit: flags 2 after invalidateAll or 1 after setVariable both lead
        // to setText.
        if ((dirtyFlags & 3) != 0) {
            shownText = this.text;
        } else {
            shownText = null;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleText, shownText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 26 is accepted; any other id returns false and leaves the text and flags
        // untouched.
        if (26 == variableId) {
            this.text = (String) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(26);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
