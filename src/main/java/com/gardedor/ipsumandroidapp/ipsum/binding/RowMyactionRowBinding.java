/*
 * Binds an Action row: the item's title goes into a text view, its done flag drives a switch, and
 * a boolean picks a bold or normal typeface for the title. Three click listeners route taps on the
 * root, the row and the switch to the delete, click and done handlers, each receiving the current
 * item. The handlers are read only at tap time. So executeBindings recomputes view state just for
 * the item, bold and full-invalidate bits, which it takes and clears under the object lock.
 */
package com.gardedor.ipsumandroidapp.ipsum.binding;

import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardedor.ipsumandroidapp.ipsum.model.remote.Action;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.TypefaceBindingAdapter;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.ValueConsumer;

public final class RowMyactionRowBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private ValueConsumer mDoneHandler;
    private ValueConsumer mClickHandler;
    private Action mItem;
    private ValueConsumer mDeleteHandler;
    /**
     * Chooses the title typeface: true gives "bold" and false gives "normal".
     */
    private boolean mBold;
    /**
     * Bits: 1 done handler, 2 click handler, 4 item, 8 delete handler, 16 bold, 32 full
     * invalidate. Bits 64 and 128 are set only on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1;
    public final SwitchCompat doneSwitch;
    public final RelativeLayout row;
    private final FrameLayout rootLayout;
    public final TextView title;
    /**
     * Created once in the constructor and kept for the life of the binding, so a later full
     * invalidate reattaches the same objects.
     */
    private final View.OnClickListener doneSwitchClickListener;
    private final View.OnClickListener rootClickListener;
    private final View.OnClickListener rowClickListener;

    private RowMyactionRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // No views are registered by id, so all four slots come from layout tags: 0 root, 1 row, 2
        // title, 3 doneSwitch.
        final Object[] bindings =
                ViewDataBinding.mapBindings(bindingComponent,
                        root,
                        4,
                        RowMyactionRowBinding.INCLUDES,
                        RowMyactionRowBinding.VIEWS_WITH_IDS);

        this.doneSwitch = (SwitchCompat) bindings[3];
        this.doneSwitch.setTag(null);
        this.row = (RelativeLayout) bindings[1];
        this.row.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        doneSwitchClickListener = new OnClickListener(this, 3);
        // sourceIds: 1 is the root (delete handler), 2 is the row (click handler), 3 is
        // doneSwitch (done handler).
        rootClickListener = new OnClickListener(this, 1);
        rowClickListener = new OnClickListener(this, 2);
        // Invalidate all.
        invalidateAll();
    }

    /**
     * Binds the variables / views in the layout to the view that is created by inflation.
     * @param root Root view from inflation.
     * @param bindingComponent Binding component to be used for expressions and binding adapters.
     * @return An instance of this Binding.
     */
    public static RowMyactionRowBinding bind(View root, DataBindingComponent bindingComponent) {
        // Check tag to see if matches.
        Object tag = root.getTag();
        if ("layout/row_myaction_row_0".equals(tag)) {
            return new RowMyactionRowBinding(bindingComponent, root);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        Boolean itemDone = null;
        String itemTitle = null;
        boolean doneChecked = false;
        String titleTypeface = null;
        // Copying and zeroing under the lock keeps bits set by a concurrent setVariable for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 36 is the item bit 4 plus full invalidate 32. A null item leaves itemDone and
        // itemTitle null.
        if ((dirtyFlags & 36L) != 0L) {

                if (mItem != null) {
                    // read item.done
                    itemDone = mItem.getDone();
                    // read item.title
                    itemTitle = mItem.getTitle();
                }
                // safeUnbox turns a null Boolean into false, so an item with no done value, or no
                // item at all, shows an unchecked switch.
                doneChecked = DynamicUtil.safeUnbox(itemDone);
        }
        // Mask 48 is the bold bit 16 plus full invalidate 32; for example, setVariable(34, true)
        // yields "bold" here.
        if ((dirtyFlags & 48L) != 0L) {

                if((dirtyFlags & 48L) != 0L) {
                    if(mBold) {
                        dirtyFlags |= 128L;
                    }
                    else {
                        dirtyFlags |= 64L;
                    }
                }
                titleTypeface = mBold ? "bold" : "normal";
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers.
        // Handler changes need no reattachment because each listener reads the handlers when
        // tapped.
        if ((dirtyFlags & 32L) != 0L) {
            this.doneSwitch.setOnClickListener(doneSwitchClickListener);
            this.row.setOnClickListener(rowClickListener);
            this.rootLayout.setOnClickListener(rootClickListener);
        }
        if ((dirtyFlags & 36L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.doneSwitch, doneChecked);
            TextViewBindingAdapter.setText(this.title, itemTitle);
        }
        if ((dirtyFlags & 48L) != 0L) {
                TypefaceBindingAdapter.applyTypeface(this.title, titleTypeface);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each sourceId matches the number given to its OnClickListener in the constructor. A null
        // handler makes that tap a no-op, and the item passed on may be null.
        switch(sourceId) {
            case 1: {
                if(mDeleteHandler != null) {
                    mDeleteHandler.accept(mItem);
                }
                break;
            }
            case 2: {
                if(mClickHandler != null) {
                    mClickHandler.accept(mItem);
                }
                break;
            }
            case 3: {
                if(mDoneHandler != null) {
                    mDoneHandler.accept(mItem);
                }
                break;
            }
        }
    }

    /**
     * Returns true while any bit is set, including handler bits 1, 2 and 8 that executeBindings
     * does not test; the next pass clears them.
     */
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
        // Returns true only for the five ids handled below; each one stores its value, ORs its own
        // bit into the flags and schedules a rebind.
        boolean variableSet = true;
        // Ids: 13 done handler, 3 click handler, 1 item, 7 delete handler, 34 bold.
        if (13 == variableId) {
            this.mDoneHandler = (ValueConsumer) variable;
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(13);
            super.requestRebind();
        }
        else if (3 == variableId) {
            this.mClickHandler = (ValueConsumer) variable;
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else if (1 == variableId) {
            this.mItem = (Action) variable;
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else if (7 == variableId) {
            this.mDeleteHandler = (ValueConsumer) variable;
            synchronized(this) {
                mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else if (34 == variableId) {
            // The value is cast to Boolean and then unboxed, so a null value throws a
            // NullPointerException here before any flag is set.
            this.mBold = (Boolean) variable;
            synchronized(this) {
                mDirtyFlags |= 16L;
            }
            notifyPropertyChanged(34);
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
                // Assignment clears bits set before this call, which does no harm because bit 32
                // satisfies both the 36 and 48 masks.
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
