/*
 * Binds a one-row layout whose only bound view is a TextView showing a single String variable.
 * setVariable stores the text and marks it dirty, and executeBindings copies it into the view on
 * the next pass.
 */
package com.gardedor.ipsumandroidapp.ipsum.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class RowSimpleBinding extends ViewDataBinding {
    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    private String text;
    /**
     * Bits: 0x1 text changed, 0x2 full refresh. The constructor's invalidateAll replaces the -1
     * start value with 0x2, so the first pass always writes the text.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final TextView textView;

    private RowSimpleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.textView = ((TextView) bindings[1]);
        this.textView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static RowSimpleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any view not inflated from the expected row layout.
        if (!"layout/row_simple_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowSimpleBinding(bindingComponent, view);
    }

    @Override
    protected final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Either bit rewrites the text, and a null text is passed to the adapter as is.
        if (((dirtyFlags & 0x3) != 0)) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including the initial full refresh, has not yet been applied.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 21 is accepted; any other id returns false without marking anything
        // dirty.
        if (21 == variableId) {
            this.text = (String) variable;
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            this.notifyPropertyChanged(21);
            super.requestRebind();
            return true;
        } else {
            return false;
        }
    }
}
