/*
 * Binds a header row that shows two strings, one in a title text view and one in a totals text
 * view. Each setVariable id stores its string and sets its own dirty bit, and invalidateAll sets a
 * third bit that refreshes both views. executeBindings takes and clears the bits under the object
 * lock, then writes only the views whose bits are present.
 */
package com.gardedor.ipsumandroidapp.ipsum.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardedor.ipsumandroidapp.ipsum.R;

public final class RowMyactionHeaderBinding extends ViewDataBinding {
    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    private String mFirstText;
    private String mSecondText;
    /**
     * Bits: 1 first text, 2 second text, 4 full invalidate. The constructor's invalidateAll
     * replaces the initial all-ones value with 4.
     */
    private long mDirtyFlags = -1;
    public final LinearLayout container;
    private final RelativeLayout rootLayout;
    private final TextView titleText;
    private final TextView totalsText;

    static {
        RowMyactionHeaderBinding.VIEWS_WITH_IDS.put(R.id.container, 3);
    }

    private RowMyactionHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 root, 1 title, 2 totals, and 3 the container, found by the id registered
        // in the static block.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, RowMyactionHeaderBinding.INCLUDES, RowMyactionHeaderBinding.VIEWS_WITH_IDS);
        this.container = (LinearLayout) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.totalsText = (TextView) bindings[2];
        this.totalsText.setTag(null);
        setRootTag(root);
        // Invalidate all.
        invalidateAll();
    }

    /**
     * Binds the variables / views in the layout to the view that is created by inflation.
     * @param root Root view from inflation.
     * @param bindingComponent Binding component to be used for expressions and binding adapters.
     * @return An instance of this Binding.
     */
    public static RowMyactionHeaderBinding bind(View root, DataBindingComponent bindingComponent) {
        // Check tag to see if matches.
        Object tag = root.getTag();
        if ("layout/row_myaction_header_0".equals(tag)) {
            return new RowMyactionHeaderBinding(bindingComponent, root);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps bits set by a concurrent setVariable for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Mask 5 is bits 1 and 4, so after setVariable(28, ...) alone the title is rewritten while
        // the totals view is not.
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, mFirstText);
        }
        // Mask 6 is bits 2 and 4, so the totals view updates on id 31 or on a full invalidate.
        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.totalsText, mSecondText);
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
        // Id 28 targets the title and id 31 the totals; other ids return false without touching
        // the flags.
        if (28 == variableId) {
            this.mFirstText = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(28);
            super.requestRebind();
        }
        else if (31 == variableId) {
            this.mSecondText = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(31);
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
                // A plain assignment drops any pending bits 1 or 2, but bit 4 rewrites both views
                // anyway.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
