/*
 * Binds a row whose text view forwards taps to a ClickHandler. The handler is stored by
 * setVariable and read only when a tap arrives. That leaves executeBindings with one job:
 * attaching the click listener once a full invalidate has been recorded. Dirty flags are taken and
 * cleared under the object lock before each pass.
 */
package com.gardedor.ipsumandroidapp.ipsum.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.ClickHandler;

public final class RowMyactionAllBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    private ClickHandler mHandler;
    /**
     * Bit 1 marks a new handler and bit 2 a full invalidate; the constructor's invalidateAll sets
     * the value to exactly 2.
     */
    private long mDirtyFlags = -1;
    public final RelativeLayout container;
    private final FrameLayout rootLayout;
    private final TextView allActionsText;
    private final View.OnClickListener allActionsClickListener;

    static {
        RowMyactionAllBinding.VIEWS_WITH_IDS.put(R.id.container, 2);
    }

    private RowMyactionAllBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0
        );
        // Slot 2 is filled through the container id registered in the static block; slots 0 and 1
        // come from the root and the text view.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, RowMyactionAllBinding.INCLUDES, RowMyactionAllBinding.VIEWS_WITH_IDS);
        this.container = (RelativeLayout) bindings[2];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.allActionsText = (TextView) bindings[1];
        this.allActionsText.setTag(null);
        setRootTag(root);
        // listeners
        allActionsClickListener = new OnClickListener(this, 1);
        // Invalidate all.
        invalidateAll();
    }

    /**
     * Binds the variables / views in the layout to the view that is created by inflation.
     * @param root Root view from inflation.
     * @param bindingComponent Binding component to be used for expressions and binding adapters.
     * @return An instance of this Binding.
     */
    public static RowMyactionAllBinding bind(View root, DataBindingComponent bindingComponent) {
        // Check tag to see if matches.
        Object tag = root.getTag();
        if ("layout/row_myaction_all_0".equals(tag)) {
            return new RowMyactionAllBinding(bindingComponent, root);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only bit 2 is tested, so setting a new handler alone attaches nothing. The attached
        // listener still works because it looks the handler up at tap time.
        if ((dirtyFlags & 2L) != 0L) {
            this.allActionsText.setOnClickListener(allActionsClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // The sourceId is ignored since only one listener exists; with no handler set, a tap does
        // nothing.
        if(mHandler != null) {
            mHandler.onAction();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 16 is the only variable accepted; it sets bit 1 and schedules a rebind, and any other
        // id returns false.
        if (16 == variableId) {
            this.mHandler = (ClickHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 1L;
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing discards earlier pending bits. This does no harm
                // here because executeBindings reacts to bit 2 only.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
