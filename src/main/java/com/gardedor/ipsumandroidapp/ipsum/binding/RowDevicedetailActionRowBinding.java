/*
 * Shows an Action's title in a clickable row with an icon, and gives the current action to a
 * listener when the row is tapped. setVariable stores the listener or item, sets a dirty bit and
 * requests a rebind. executeBindings snapshots and clears the bits, then updates the title and, on
 * a full rebind, the click listener. The icon is found but never bound here.
 */
package com.gardedor.ipsumandroidapp.ipsum.binding;

import android.view.View;

import com.gardedor.ipsumandroidapp.ipsum.R;

public final class RowDevicedetailActionRowBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.saving_icon to binding slot 2, so mapBindings finds the icon by its id rather than
     * by a tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.saving_icon, 2);
    }
    // views
    public final android.widget.ImageView icon;
    private final android.widget.RelativeLayout rowContainer;
    private final android.widget.TextView titleText;
    // variables
    private com.gardedor.ipsumandroidapp.ipsum.model.remote.Action mItem;
    private com.gardedor.ipsumandroidapp.ipsum.ui.common.ValueConsumer mListener;
    /**
     * The bit order differs from the other rows: 0x1 is the listener, 0x2 is the item and 0x4
     * marks a full rebind.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener rowClickListener;

    private RowDevicedetailActionRowBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rowContainer = (android.widget.RelativeLayout) bindings[0];
        this.rowContainer.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        // The icon was found by id, not by tag, so its tag is left unchanged.
        this.icon = (android.widget.ImageView) bindings[2];
        setRootTag(root);
        // listeners
        rowClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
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
        // Unknown ids return false and change nothing. A value of the wrong type throws
        // ClassCastException.
        if (16 == variableId) {
            this.mListener = (com.gardedor.ipsumandroidapp.ipsum.ui.common.ValueConsumer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        else if (1 == variableId) {
            this.mItem = (com.gardedor.ipsumandroidapp.ipsum.model.remote.Action) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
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
        java.lang.String itemTitle = null;

        // 0x6 is an item change or a full rebind. A listener change (0x1) alone skips the title,
        // since the click handler reads mListener when clicked.
        if ((dirtyFlags & 0x6L) != 0) {





                // With a null item the title text is cleared.
                if (mItem != null) {
                    // read item.Title
                    itemTitle = mItem.getTitle();
                }
        }
        // The listener object is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rowContainer.setOnClickListener(rowClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no listener, the click is ignored. The item handed over may be null.
        if (mListener != null) {


            mListener.accept(mItem);
        }
    }

    public static RowDevicedetailActionRowBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException, naming the found tag, when the view does not carry this
        // layout's tag.
        if (!"layout/row_devicedetail_action_row_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowDevicedetailActionRowBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
