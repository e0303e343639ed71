/*
 * Binds a header row layout so that a single string variable is shown in the title text view.
 * setVariable stores the string and sets a dirty bit, and invalidateAll sets another.
 * executeBindings later takes and clears those bits under the object lock and writes the text when
 * either is present. The container is exposed as a public field and gets no bound values.
 */
package com.gardedor.ipsumandroidapp.ipsum.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardedor.ipsumandroidapp.ipsum.R;

public final class RowHeaderBinding extends ViewDataBinding {
    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    private String mText;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 2.
     * From then on, bit 1 means the text changed and bit 2 means a full refresh.
     */
    private long mDirtyFlags = -1;
    public final LinearLayout container;
    private final FrameLayout rootLayout;
    private final TextView titleText;

    static {
        RowHeaderBinding.VIEWS_WITH_IDS.put(R.id.container, 2);
    }

    private RowHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Index 0 is the root, 1 the title, and 2 the container, whose slot comes from the id
        // registered in the static block.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, RowHeaderBinding.INCLUDES, RowHeaderBinding.VIEWS_WITH_IDS);
        this.container = (LinearLayout) bindings[2];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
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
    public static RowHeaderBinding bind(View root, DataBindingComponent bindingComponent) {
        // Check tag to see if matches.
        Object tag = root.getTag();
        if ("layout/row_header_0".equals(tag)) {
            return new RowHeaderBinding(bindingComponent, root);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step keeps any bit set by a concurrent
        // setVariable for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Mask 3 covers both bits, so the text is written after setVariable(28, ...) and after
        // invalidateAll alike.
        if ((dirtyFlags & 3L) != 0L) {
                TextViewBindingAdapter.setText(this.titleText, mText);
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the flags untouched.
        if (28 == variableId) {
            this.mText = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(28);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
