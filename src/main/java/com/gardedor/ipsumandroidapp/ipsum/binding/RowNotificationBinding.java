/*
 * Binds a notification category row: the translation string of a CategoryTranslation fills a text
 * view, and a tap on the row container passes that object to a ValueConsumer. setVariable stores
 * the consumer or the object and sets a dirty bit. invalidateAll sets the bit that also attaches
 * the click listener. executeBindings takes and clears the bits under the object lock and updates
 * only the parts they cover.
 */
package com.gardedor.ipsumandroidapp.ipsum.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardedor.ipsumandroidapp.ipsum.model.remote.CategoryTranslation;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.ValueConsumer;

public final class RowNotificationBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private ValueConsumer mClickListener;
    private CategoryTranslation mNotification;
    /**
     * Bits: 1 click consumer, 2 notification, 4 full invalidate. The constructor's invalidateAll
     * assigns 4, replacing the initial all-ones value.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout rowContainer;
    private final TextView categoryText;
    private final View.OnClickListener rowClickListener;

    private RowNotificationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // With no views registered by id, both slots come from layout tags: 0 is the row container
        // and 1 the category text.
        final Object[] bindings =
                ViewDataBinding.mapBindings(bindingComponent,
                        root,
                        2,
                        RowNotificationBinding.INCLUDES,
                        RowNotificationBinding.VIEWS_WITH_IDS);

        this.rowContainer = (RelativeLayout) bindings[0];
        this.rowContainer.setTag(null);
        this.categoryText = (TextView) bindings[1];
        this.categoryText.setTag(null);
        setRootTag(root);
        // listeners
        rowClickListener = new OnClickListener(this, 1);
        // Invalidate all.
        invalidateAll();
    }

    /**
     * Binds the variables / views in the layout to the view that is created by inflation.
     * @param root Root view from inflation.
     * @param bindingComponent Binding component to be used for expressions and binding adapters.
     * @return An instance of this Binding.
     */
    public static RowNotificationBinding bind(View root, DataBindingComponent bindingComponent) {
        // Check tag to see if matches.
        Object tag = root.getTag();
        if ("layout/row_notification_0".equals(tag)) {
            return new RowNotificationBinding(bindingComponent, root);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String notificationTranslation = null;
        // Copying and zeroing under the lock keeps bits set by a concurrent setVariable for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 6 is the notification bit plus full invalidate. With a null notification the
        // translation stays null and the text view is set to null.
        if ((dirtyFlags & 6L) != 0L && mNotification != null) {
            // read notification.translation
            notificationTranslation = mNotification.getTranslation();
        }
        // Only the full-invalidate bit attaches the listener. A new consumer needs no rebind
        // because the callback reads it when tapped.
        if ((dirtyFlags & 4L) != 0L) {
            this.rowContainer.setOnClickListener(rowClickListener);
        }
        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.categoryText, notificationTranslation);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The sourceId is ignored since only one listener exists; the current notification,
        // possibly null, is passed to the consumer.
        if(mClickListener != null) {
            // read clickListener.accept(notification)
            mClickListener.accept(mNotification);
        }
    }

    /**
     * Reports bit 1 too, even though executeBindings does not test it; the next pass simply clears
     * it.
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
        boolean variableSet = true;
        // Id 16 sets the consumer and id 22 the notification. For example, setVariable(22, n) sets
        // bit 2, and the next pass reads n.getTranslation() into the text view.
        if (16 == variableId) {
            this.mClickListener = (ValueConsumer) variable;
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(16);
            super.requestRebind();
        }
        else if (22 == variableId) {
            this.mNotification = (CategoryTranslation) variable;
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(22);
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
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
