/*
 * Binds a header row that shows a title and an arrow rotated by the expanded state: 180 degrees
 * when expanded, 0 when collapsed. setVariable stores the text or the flag, sets a dirty bit and
 * requests a rebind. executeBindings snapshots and clears the bits under the lock and updates only
 * the views whose input changed. There is no click handling in this binding.
 */
package com.gardedor.ipsumandroidapp.ipsum.binding;

import android.view.View;

public final class RowDevicedetailActionHeaderBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView arrow;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView title;
    // variables
    private java.lang.String mText;
    /**
     * Defaults to false, so the arrow sits at 0 degrees until expanded is set.
     */
    private boolean mExpanded;
    /**
     * Bits 0x1 and 0x2 track text and expanded, and 0x4 marks a full rebind. The constructor's
     * invalidateAll sets only 0x4, which both masks below include.
     */
    private long mDirtyFlags = -1L;

    private RowDevicedetailActionHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.arrow = (android.widget.ImageView) bindings[2];
        this.arrow.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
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
        if (21 == variableId) {
            this.mText = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(21);
            super.requestRebind();
        }
        else if (18 == variableId) {
            // The Boolean is unboxed into the primitive field, so passing null throws
            // NullPointerException.
            this.mExpanded = (java.lang.Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(18);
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
        int arrowRotation = 0;

        // 0x6 is an expanded change or a full rebind. The rotation is worked out only then and
        // otherwise stays at its default of 0.
        if ((dirtyFlags & 0x6L) != 0) {
                // read !expanded
                boolean notExpanded = !mExpanded;
            if((dirtyFlags & 0x6L) != 0) {
                if(notExpanded) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !expanded ? 0 : 180
                if (!notExpanded) {
                    // Expanded true gives 180, turning the arrow over; false keeps 0.
                    arrowRotation = 180;
                }
        }
        // View.setRotation exists only from API 11, so older devices never rotate the arrow.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                this.arrow.setRotation(arrowRotation);
            }
        }
        // 0x5 is a text change or a full rebind; a null text clears the title.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, mText);
        }
    }

    public static RowDevicedetailActionHeaderBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException, reporting the found tag, when the view does not carry this
        // layout's tag.
        if (!"layout/row_devicedetail_action_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowDevicedetailActionHeaderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): expanded
        flag 2 (0x4L): null
        flag 3 (0x8L): expanded, rotation 180
        flag 4 (0x10L): !expanded, rotation 0
    flag mapping end*/
}
