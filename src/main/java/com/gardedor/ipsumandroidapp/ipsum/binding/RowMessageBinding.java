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
 * sends the message to the read listener; tapping the container sends it to the reply listener.
 */
public final class RowMessageBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private ValueConsumer mReplyListener;
    private Message mMessage;
    private ValueConsumer mReadListener;
    /**
     * Bits: 1 reply listener, 2 message, 4 read listener, 8 full invalidate. Bits 16 and 32 are
     * set only on the local copy in executeBindings and are never stored back.
     */
    private long mDirtyFlags = -1;
    public final LinearLayout container;
    private final FrameLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;


    private RowMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // With no id-only views, all five slots 0 to 4 are bound views and each gets its tag
        // cleared.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, RowMessageBinding.INCLUDES, RowMessageBinding.VIEWS_WITH_IDS);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // The second argument is the sourceId seen in _internalCallbackOnClick: 1 for the root
        // (read listener) and 2 for the container (reply listener).
        mCallback1 = new OnClickListener(this, 1);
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
        boolean messageReadReadBooleanTrueBooleanFalse = false;
        String uiUtilsTimeAgoMessageUnixTimeString = null;
        long messageUnixTime = 0;
        String messageSubject = null;
        Message message;
        String TypefaceBindingAdapterApplyTypefaceMessageReadReadBolDBoldNormal = null;
        String messageShortText = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        message = this.mMessage;
        // 10 is the message bit (2) plus invalidate (8). Listener changes alone do not redraw
        // text, because listeners are read only when a click happens.
        if ((dirtyFlags & 10L) != 0L) {

                // With a null message, subject and text bind as null, read stays false (so bold),
                // and the time shows timeAgo(0).
                if (message != null) {
                    messageUnixTime = message.getUnixTime();
                    messageReadReadBooleanTrueBooleanFalse = message.isRead();
                    messageShortText = message.getShortText();
                    messageSubject = message.getSubject();
                }
                if((dirtyFlags & 10L) != 0L) {
                    if(messageReadReadBooleanTrueBooleanFalse) {
                        dirtyFlags |= 32L;
                    }
                    else {
                        dirtyFlags |= 16L;
                    }
                }
                uiUtilsTimeAgoMessageUnixTimeString = UiUtils.timeAgo(messageUnixTime);
                // read messages are shown in a normal typeface, unread ones in bold
                TypefaceBindingAdapterApplyTypefaceMessageReadReadBolDBoldNormal = messageReadReadBooleanTrueBooleanFalse ? "normal" : "bold";
        }
        // Click listeners are attached only on full invalidation. They look up the current
        // listener fields at click time, so swapping a listener needs no rebind.
        if ((dirtyFlags & 8L) != 0L) {
            this.container.setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 10L) != 0L) {
                TypefaceBindingAdapter.applyTypeface(this.mboundView2, TypefaceBindingAdapterApplyTypefaceMessageReadReadBolDBoldNormal);
                TextViewBindingAdapter.setText(this.mboundView2, messageSubject);
                TypefaceBindingAdapter.applyTypeface(this.mboundView3, TypefaceBindingAdapterApplyTypefaceMessageReadReadBolDBoldNormal);
                TextViewBindingAdapter.setText(this.mboundView3, messageShortText);
                TextViewBindingAdapter.setText(this.mboundView4, uiUtilsTimeAgoMessageUnixTimeString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        ValueConsumer Listener = null;
        ValueConsumer ReadListener = null;
        Message Message = null;

        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // readListener
                ReadListener = mReadListener;
                // message
                Message = mMessage;


                // A null listener makes the click a no-op. The message is passed as is and may be
                // null.
                if(ReadListener != null) {
                    ReadListener.accept(Message);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // replyListener
                Listener = mReplyListener;
                // message
                Message = mMessage;


                if(Listener != null) {
                    Listener.accept(Message);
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
        // Ids: 3 reply listener, 20 message, 7 read listener. Each sets its own dirty bit and then
        // schedules a rebind.
        if (3 == variableId) {
            this.mReplyListener = (ValueConsumer) variable;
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
            this.mReadListener = (ValueConsumer) variable;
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
