/*
 * Binds an ApplianceSaving to a list row. The appliance name goes to the title and the percentage
 * to the progress bar. The saving value with its unit goes to the detail text, and the bar's tint
 * colour is chosen by the sign of the saving. setVariable sets dirty bits and requests a rebind;
 * executeBindings snapshots and clears them and updates only the affected views. A click on the
 * row passes the current saving to the listener, if one is set. bind checks the root's layout tag
 * before building the instance.
 */
package com.gardedor.ipsumandroidapp.ipsum.binding;

import android.view.View;

import com.gardedor.ipsumandroidapp.ipsum.R;

public final class RowDeviceSavingBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView title;
    public final android.widget.ProgressBar progress;
    public final android.widget.TextView detail;
    private final android.widget.RelativeLayout rowContainer;
    // variables
    private com.gardedor.ipsumandroidapp.ipsum.model.report.ApplianceSaving mSaving;
    private com.gardedor.ipsumandroidapp.ipsum.ui.common.ValueConsumer mListener;
    /**
     * Bits 0x1 and 0x2 track saving and listener, and 0x4 marks a full rebind. The constructor's
     * invalidateAll sets only 0x4. Bits 0x8 and 0x10 are only ever ORed into the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener rowClickListener;

    private RowDeviceSavingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps 4 tagged views, with the RelativeLayout root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        this.progress = (android.widget.ProgressBar) bindings[2];
        this.progress.setTag(null);
        this.rowContainer = (android.widget.RelativeLayout) bindings[0];
        this.rowContainer.setTag(null);
        this.detail = (android.widget.TextView) bindings[3];
        this.detail.setTag(null);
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
        // Unknown ids return false and leave state alone. A value of the wrong type throws
        // ClassCastException.
        if (8 == variableId) {
            this.mSaving = (com.gardedor.ipsumandroidapp.ipsum.model.report.ApplianceSaving) variable;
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
        double savingSaving = 0.0;
        int progressTintColor = 0;
        int savingPercentage = 0;
        java.lang.String savingApplianceName = null;
        java.lang.String savingSavingWithUnit = null;

        // 0x5 is a saving change or a full rebind. A listener change alone skips all of this,
        // because the click handler reads mListener directly when the row is clicked.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null saving the defaults above stay: 0.0, 0 and null. The bar reads 0,
                // both texts are cleared, and the tint takes the rated_1 branch because 0.0 is not
                // negative.
                if (mSaving != null) {
                    // read saving.saving
                    savingSaving = mSaving.saving;
                    // read saving.percentage
                    savingPercentage = mSaving.percentage;
                    // read saving.applianceName
                    savingApplianceName = mSaving.applianceName;
                    // read saving.saving.toString + saving.unit
                    savingSavingWithUnit = (java.lang.Double.toString(mSaving.saving)) + (mSaving.unit);
                }

                    // read saving.saving < 0
                    boolean savingSavingNegative = savingSaving < 0.0;
                if((dirtyFlags & 0x5L) != 0) {
                    // A saving of -4.0 is negative and picks rated_3; zero or any positive saving
                    // picks rated_1.
                    if(savingSavingNegative) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read saving.saving < 0 ? @color/rated_3 : @color/rated_1
                    progressTintColor = ((savingSavingNegative) ? (getColorFromResource(progress, R.color.rated_3)) : (getColorFromResource(progress, R.color.rated_1)));
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.progress.setProgress(savingPercentage);
            // Double.toString is joined to the unit with no separator. A saving of 12.5 with unit
            // "kWh" shows "12.5kWh", and a saving of 3 shows "3.0" plus the unit. A null unit is
            // appended as "null".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.detail, savingSavingWithUnit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, savingApplianceName);
            // setProgressTintList exists only from API 21. On older devices the bar keeps its
            // default tint while the other views still update.
            if(getBuildSdkInt() >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                this.progress.setProgressTintList(android.databinding.adapters.Converters.convertColorToColorStateList(progressTintColor));
            }
        }
        // The click listener object is attached once per full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rowContainer.setOnClickListener(rowClickListener);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no listener set, the click is dropped. The saving handed over may be null.
        if (mListener != null) {


            mListener.accept(mSaving);
        }
    }

    public static RowDeviceSavingBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws RuntimeException, reporting the tag it found, when the view does not carry this
        // layout's tag.
        if (!"layout/row_device_saving_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowDeviceSavingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): saving
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
        flag 3 (0x8L): saving.saving >= 0, @color/rated_1
        flag 4 (0x10L): saving.saving < 0, @color/rated_3
    flag mapping end*/
}
