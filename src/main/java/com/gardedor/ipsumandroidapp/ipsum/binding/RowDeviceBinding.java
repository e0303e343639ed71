/*
 * Binds one device row: a name, a usage percentage shown both as a progress bar and as text such
 * as "42%", and a click that passes the device id to a ValueConsumer. setVariable stores each of
 * four values, sets its own bit and requests a rebind. executeBindings updates the name only when
 * the name changed, and the bar and percent text together when progress changed. deviceId and the
 * listener reach no view; they are read when the row is clicked.
 */
package com.gardedor.ipsumandroidapp.ipsum.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public final class RowDeviceBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rowContainer;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.ProgressBar usageProgress;
    @NonNull
    public final android.widget.TextView percentText;
    // variables
    @Nullable
    private com.gardedor.ipsumandroidapp.ipsum.ui.common.ValueConsumer deviceListener;
    @Nullable
    private java.lang.String deviceName;
    @Nullable
    private java.lang.String deviceId;
    @Nullable
    private java.lang.Integer progress;
    // listeners
    private final android.view.View.OnClickListener rowClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    private RowDeviceBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, all found by tag: container 0, name 1, percent text 2, progress bar 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rowContainer = (android.widget.RelativeLayout) bindings[0];
        this.rowContainer.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.usageProgress = (android.widget.ProgressBar) bindings[3];
        this.usageProgress.setTag(null);
        this.percentText = (android.widget.TextView) bindings[2];
        this.percentText.setTag(null);
        setRootTag(root);
        // listeners
        rowClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit and is in every mask below, so the first pass sets
                // the listener, the name and the progress.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed; each change has to come through setVariable to reach the views.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids map to bits: 16 is the listener (0x1), 11 the name (0x2), 12 the id (0x4) and 24 the
        // progress (0x8); any other id returns false. A non-null value of the wrong type throws
        // ClassCastException.
        if (16 == variableId) {
            this.deviceListener = (com.gardedor.ipsumandroidapp.ipsum.ui.common.ValueConsumer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        else if (11 == variableId) {
            this.deviceName = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        }
        else if (12 == variableId) {
            this.deviceId = (java.lang.String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(12);
            super.requestRebind();
        }
        else if (24 == variableId) {
            this.progress = (java.lang.Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(24);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under one lock keeps a concurrent setVariable bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfPercent = null;
        int progressUnboxed = 0;

        // 0x18 is progress or a full rebind. safeUnbox turns a null progress into 0, so the text
        // reads "0%"; a progress of 42 gives the bar 42 and the text "42%".
        if ((dirtyFlags & 0x18L) != 0) {





                    // read progress
                    progressUnboxed = android.databinding.DynamicUtil.safeUnbox(progress);
                    // read Integer.toString(progress)
                    stringValueOfPercent = java.lang.Integer.toString(progressUnboxed);
            // read (Integer.toString(progress)) + ("%")
            stringValueOfPercent = (stringValueOfPercent) + ("%");
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached once, on the full rebind, because it reads deviceListener
            // and deviceId itself.
            this.rowContainer.setOnClickListener(rowClickListener);
        }
        // 0x12 means the name changed or a full rebind is due; a null name clears the text.
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, deviceName);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.usageProgress.setProgress(progressUnboxed);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.percentText, stringValueOfPercent);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The device id is read at tap time, so a later setVariable with a new id changes what the
        // next tap sends; with no listener the tap is ignored.
        if (deviceListener != null) {


            deviceListener.accept(deviceId);
        }
    }
    @NonNull
    public static RowDeviceBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's root tag throws RuntimeException instead of being bound.
        if (!"layout/row_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowDeviceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): deviceListener
        flag 1 (0x2L): deviceName
        flag 2 (0x4L): deviceId
        flag 3 (0x8L): progress
        flag 4 (0x10L): null
    flag mapping end*/
}
