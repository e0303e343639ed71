/*
 * Binds an ApplianceImprovement and a bar string to a list row. The appliance name and percentage
 * go to the title, the percent label and the progress bar. The bar string, repeated once per
 * rating point, goes to the summary. Each setter in setVariable sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the lock, then updates
 * only the views whose inputs changed. A click on the row container passes through
 * rowClickListener into _internalCallbackOnClick, which hands the current reduction to the
 * listener. Instances come from bind, which checks the root's layout tag first.
 */
package com.gardedor.ipsumandroidapp.ipsum.binding;

import android.view.View;

public final class RowDeviceReductionBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView percent;
    public final android.widget.TextView summary;
    public final android.widget.ProgressBar progress;
    private final android.widget.RelativeLayout rowContainer;
    public final android.widget.TextView title;
    // variables
    private java.lang.String mBarText;
    private com.gardedor.ipsumandroidapp.ipsum.model.report.ApplianceImprovement mReduction;
    private com.gardedor.ipsumandroidapp.ipsum.ui.common.ValueConsumer mListener;
    /**
     * Starts as -1L, with every bit set, until the constructor's invalidateAll narrows it to 0x8L.
     * Bits 0x1, 0x2 and 0x4 track barText, reduction and listener; 0x8 marks a full rebind. Access
     * goes through synchronized(this) because setters and executeBindings may run on different
     * threads.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener rowClickListener;

    private RowDeviceReductionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings collects the 5 tagged views into an array indexed by binding position, with
        // index 0 the root container. Each view's tag is then cleared once it has been found.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.percent = (android.widget.TextView) bindings[1];
        this.percent.setTag(null);
        this.summary = (android.widget.TextView) bindings[4];
        this.summary.setTag(null);
        this.progress = (android.widget.ProgressBar) bindings[3];
        this.progress.setTag(null);
        this.rowContainer = (android.widget.RelativeLayout) bindings[0];
        this.rowContainer.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        rowClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets only flag 0x8, so the first executeBindings wires the click listener and recomputes
        // every text, because 0x8 is part of every mask below.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Each known id stores the value, ORs in its own dirty bit, notifies observers and
        // schedules a rebind. An unknown id changes nothing and returns false. A value of the
        // wrong type throws ClassCastException at the cast.
        if (33 == variableId) {
            this.mBarText = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(33);
            super.requestRebind();
        }
        else if (8 == variableId) {
            this.mReduction = (com.gardedor.ipsumandroidapp.ipsum.model.report.ApplianceImprovement) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else if (16 == variableId) {
            this.mListener = (com.gardedor.ipsumandroidapp.ipsum.ui.common.ValueConsumer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
        java.lang.String reductionPercentageText;
        int reductionPercentage;
        java.lang.String reductionApplianceName;
        java.lang.String ratingText;

        // 0xb is 0x8, 0x2 and 0x1 together. The summary depends on both barText and reduction, so
        // a change to either one, or a full rebind, recomputes it. A change to the listener alone
        // (0x4) computes nothing.
        if ((dirtyFlags & 0xbL) != 0) {
                if (mReduction != null) {
                    // barText repeated once per rating point
                    ratingText = "";
                    // For example, rating 3 and barText "|" build "|||". A rating of 0 or below
                    // leaves an empty string, and a null barText adds "null" for each point.
                    for (int index = 0; index < mReduction.improvementPotentialRating; index++) {
                        ratingText = ratingText + mBarText;
                    }
                }
                else {
                    ratingText = null;
                }
                // 0xa is 0x8 and 0x2: name and percentage only need recomputing when the reduction
                // changes. When only barText changed, these locals fall back to null or 0, but
                // they are never applied, because the block below uses the same mask.
                if ((dirtyFlags & 0xaL) != 0 && mReduction != null) {
                    // read reduction.percentage + "%"
                    reductionPercentageText = mReduction.percentage + "%";
                    reductionPercentage = mReduction.percentage;
                    reductionApplianceName = mReduction.applianceName;
                }
                else {
                    reductionApplianceName = null;
                    reductionPercentage = 0;
                    reductionPercentageText = null;
                }
        }
        else {
            reductionPercentage = 0;
            ratingText = null;
            reductionApplianceName = null;
            reductionPercentageText = null;
        }

        // With a null reduction this clears both texts and sets the progress to 0.
        if ((dirtyFlags & 0xaL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.percent, reductionPercentageText);
            this.progress.setProgress(reductionPercentage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, reductionApplianceName);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.rowContainer.setOnClickListener(rowClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // A null ratingText, from a null reduction, clears the summary.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.summary, ratingText);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The listener is read at click time, so changing it needs no view update. With no
        // listener, clicks are ignored. The value passed may be null if no reduction was set.
        if (mListener != null) {


            mListener.accept(mReduction);
        }
    }

    public static RowDeviceReductionBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's tag, throwing RuntimeException that
        // reports the tag it found.
        if (!"layout/row_device_reduction_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowDeviceReductionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): barText
        flag 1 (0x2L): reduction
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
