/*
 * Shows an ApplianceCategory's translation in a single text view inside a clickable row, and
 * passes the current item to a listener when the row is tapped. setVariable stores the item or
 * listener, sets a dirty bit and requests a rebind. executeBindings snapshots and clears the bits
 * under the lock, then updates the text and, on a full rebind, the click listener.
 */
package com.gardedor.ipsumandroidapp.ipsum.binding;

import android.view.View;

public final class RowDeviceSimpleBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView categoryText;
    private final android.widget.RelativeLayout rowContainer;
    // variables
    private com.gardedor.ipsumandroidapp.ipsum.model.remote.ApplianceCategory mItem;
    private com.gardedor.ipsumandroidapp.ipsum.ui.common.ValueConsumer mListener;
    /**
     * Bit 0x1 tracks item, 0x2 tracks listener and 0x4 marks a full rebind. The value starts at
     * -1L until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener rowClickListener;

    private RowDeviceSimpleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps 2 tagged views: the root container at index 0 and the category text at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.categoryText = (android.widget.TextView) bindings[1];
        this.categoryText.setTag(null);
        this.rowContainer = (android.widget.RelativeLayout) bindings[0];
        this.rowContainer.setTag(null);
        setRootTag(root);
        // listeners
        rowClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding so the click listener and the text are set before the row is
        // shown.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false and change nothing. A value of the wrong type fails the cast
        // with ClassCastException.
        if (8 == variableId) {
            this.mItem = (com.gardedor.ipsumandroidapp.ipsum.model.remote.ApplianceCategory) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else if (16 == variableId) {
            this.mListener = (com.gardedor.ipsumandroidapp.ipsum.ui.common.ValueConsumer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTranslation = null;

        // 0x5 is an item change or a full rebind. A listener change alone needs no view work,
        // because mListener is read at click time.
        if ((dirtyFlags & 0x5L) != 0) {





                // With a null item, itemTranslation stays null and the text view is cleared.
                if (mItem != null) {
                    // read item.Translation
                    itemTranslation = mItem.getTranslation();
                }
        }
        // The listener object is set on the row only during a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rowContainer.setOnClickListener(rowClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, itemTranslation);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // No listener means the click is ignored. The item handed over may be null.
        if (mListener != null) {


            mListener.accept(mItem);
        }
    }

    public static RowDeviceSimpleBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException, naming the found tag, when the view does not carry this
        // layout's tag.
        if (!"layout/row_device_simple_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowDeviceSimpleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
