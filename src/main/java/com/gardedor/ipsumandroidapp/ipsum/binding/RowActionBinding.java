/*
 * Binds one action row: the row's title comes from an Action, and a tap on the row passes that
 * Action to a ValueConsumer. setVariable stores either value directly, sets its dirty bit and
 * requests a rebind. executeBindings rewrites the title when the action changes. Taps go through
 * rowClickListener to _internalCallbackOnClick, which reads both fields at tap time.
 */
package com.gardedor.ipsumandroidapp.ipsum.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public final class RowActionBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView titleText;
    // variables
    @Nullable
    private com.gardedor.ipsumandroidapp.ipsum.ui.common.ValueConsumer itemClickListener;
    @Nullable
    private com.gardedor.ipsumandroidapp.ipsum.model.remote.Action actionItem;
    // listeners
    private final android.view.View.OnClickListener rowClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    private RowActionBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots, the row container at 0 and the title at 1, both found by tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rowContainer = (android.widget.RelativeLayout) bindings[0];
        this.rowContainer.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        rowClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone starts the first pass, which both attaches the click listener and
                // sets the title.
                mDirtyFlags = 0x4L;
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
        // Nothing is observed, so a title change inside the same Action shows only after the
        // action is set again.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 sets the listener with bit 0x1 and id 1 sets the action with bit 0x2; other ids
        // return false.
        if (16 == variableId) {
            this.itemClickListener = (com.gardedor.ipsumandroidapp.ipsum.ui.common.ValueConsumer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        else if (1 == variableId) {
            this.actionItem = (com.gardedor.ipsumandroidapp.ipsum.model.remote.Action) variable;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String actionItemTitle = null;

        // 0x6 means the action changed or a full rebind is due. A new listener alone (0x1) skips
        // this and leaves the title as it is. A null action gives a null title, which clears the
        // text.
        if ((dirtyFlags & 0x6L) != 0) {



            // read (actionItem != null) ? actionItem.getTitle() : null
            actionItemTitle = ((actionItem) != (null)) ? actionItem.getTitle() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached once, on the full rebind, since the listener never changes and looks up the
            // consumer itself.
            this.rowContainer.setOnClickListener(rowClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, actionItemTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The consumer receives whatever action is set when the tap happens, even null; with no
        // consumer the tap is ignored.
        if (itemClickListener != null) {







                itemClickListener.accept(actionItem);
        }
    }
    @NonNull
    public static RowActionBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not tagged with this layout's root tag.
        if (!"layout/row_action_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowActionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): itemClickListener
        flag 1 (0x2L): actionItem
        flag 2 (0x4L): null
    flag mapping end*/
}
