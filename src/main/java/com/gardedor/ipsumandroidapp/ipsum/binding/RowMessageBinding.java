package com.gardedor.ipsumandroidapp.ipsum.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardedor.ipsumandroidapp.ipsum.model.remote.Message;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.TypefaceBindingAdapter;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.ValueConsumer;
import com.gardedor.ipsumandroidapp.ipsum.ui.util.UiUtils;

/**
 * Binds row_message: a Message shown as subject, short text and relative time. Tapping the root
 * sends the message to the delete handler; tapping the container sends it to the click handler.
 */
public final class RowMessageBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private ValueConsumer mClickHandler;
    private Message mMessage;
    private ValueConsumer mDeleteHandler;
    /**
     * Bits: 1 click handler, 2 message, 4 delete handler, 8 full invalidate. Bits 16 and 32 are
     * set only on the local copy in executeBindings and are never stored back.
     */
    private long mDirtyFlags = -1;
    public final LinearLayout container;
    private final FrameLayout rootLayout;
    private final TextView subjectText;
    private final TextView summaryText;
    private final TextView timeText;
    private final View.OnClickListener containerClickListener;
    private final View.OnClickListener rootClickListener;


    private RowMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // With no id-only views, all five slots 0 to 4 are bound views and each gets its tag
        // cleared.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, RowMessageBinding.INCLUDES, RowMessageBinding.VIEWS_WITH_IDS);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subjectText = (TextView) bindings[2];
        this.subjectText.setTag(null);
        this.summaryText = (TextView) bindings[3];
        this.summaryText.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        setRootTag(root);
        // listeners
        containerClickListener = new OnClickListener(this, 2);
        // The second argument is the sourceId seen in _internalCallbackOnClick: 1 for the root
        // (delete handler) and 2 for the container (click handler).
        rootClickListener = new OnClickListener(this, 1);
        // Invalidate all.
        invalidateAll();
    }

    /**
     * Binds the variables / views in the layout to the view that is created by inflation.
     * @param root Root view from inflation.
     * @param bindingComponent Binding component to be used for expressions and binding adapters.
     * @return An instance of this Binding.
     */
    public static RowMessageBinding bind(View root, DataBindingComponent bindingComponent) {
        // Check tag to see if matches.
        Object tag = root.getTag();
        if ("layout/row_message_0".equals(tag)) {
            return new RowMessageBinding(bindingComponent, root);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean messageRead = false;
        String messageTimeAgo = null;
        long messageUnixTime = 0;
        String messageSubject = null;
        String messageTypeface = null;
        String messageShortText = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 10 is the message bit (2) plus invalidate (8). Listener changes alone do not redraw
        // text, because listeners are read only when a click happens.
        if ((dirtyFlags & 10L) != 0L) {

                // With a null message, subject and text bind as null, read stays false (so bold),
                // and the time shows timeAgo(0).
                if (mMessage != null) {
                    messageUnixTime = mMessage.getUnixTime();
                    messageRead = mMessage.isRead();
                    messageShortText = mMessage.getShortText();
                    messageSubject = mMessage.getSubject();
                }
                if((dirtyFlags & 10L) != 0L) {
                    if(messageRead) {
                        dirtyFlags |= 32L;
                    }
                    else {
                        dirtyFlags |= 16L;
                    }
                }
                messageTimeAgo = UiUtils.timeAgo(messageUnixTime);
                // read messages are shown in a normal typeface, unread ones in bold
                messageTypeface = messageRead ? "normal" : "bold";
        }
        // Click listeners are attached only on full invalidation. They look up the current
        // listener fields at click time, so swapping a listener needs no rebind.
        if ((dirtyFlags & 8L) != 0L) {
            this.container.setOnClickListener(containerClickListener);
            this.rootLayout.setOnClickListener(rootClickListener);
        }
        if ((dirtyFlags & 10L) != 0L) {
                TypefaceBindingAdapter.applyTypeface(this.subjectText, messageTypeface);
                TextViewBindingAdapter.setText(this.subjectText, messageSubject);
                TypefaceBindingAdapter.applyTypeface(this.summaryText, messageTypeface);
                TextViewBindingAdapter.setText(this.summaryText, messageShortText);
                TextViewBindingAdapter.setText(this.timeText, messageTimeAgo);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // A null listener makes the click a no-op. The message is passed as is and may be
                // null.
                if(mDeleteHandler != null) {
                    mDeleteHandler.accept(mMessage);
                }
                break;
            }
            case 2: {
                if(mClickHandler != null) {
                    mClickHandler.accept(mMessage);
                }
                break;
            }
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
        // Ids: 3 click handler, 20 message, 7 delete handler. Each sets its own dirty bit and then
        // schedules a rebind.
        if (3 == variableId) {
            this.mClickHandler = (ValueConsumer) variable;
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else if (20 == variableId) {
            this.mMessage = (Message) variable;
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(20);
            super.requestRebind();
        }
        else if (7 == variableId) {
            this.mDeleteHandler = (ValueConsumer) variable;
            synchronized(this) {
                mDirtyFlags |= 4L;
            }
            notifyPropertyChanged(7);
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
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
