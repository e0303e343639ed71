/*
 * A Message set through setVariable or setMessage sets bit 0x1 and schedules a rebind, and
 * invalidateAll sets 0x2. executeBindings clears the flags under the lock. When either bit was
 * set, it refreshes the subject, the date text and the date visibility together. The web view and
 * delete button are exposed as fields but not bound here, and bind accepts only a root tagged for
 * this layout.
 */
package com.gardedor.ipsumandroidapp.ipsum.binding;

import android.view.View;

import com.gardedor.ipsumandroidapp.ipsum.R;

/**
 * Binds a Message to the message layout. The subject goes into subjectText and a relative time
 * into dateText.
 */
public final class FragmentMessageBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the ids of the web view and delete button to slots 3 and 4, since neither has bound
        // values.
        sViewsWithIds.put(R.id.wvMessage, 3);
        sViewsWithIds.put(R.id.delete_button, 4);
    }
    // views
    private final android.widget.TextView dateText;
    public final android.widget.ImageButton deleteButton;
    private final android.widget.RelativeLayout rootLayout;
    public final android.webkit.WebView messageWebView;
    private final android.widget.TextView subjectText;
    // variables
    private com.gardedor.ipsumandroidapp.ipsum.model.remote.Message mMessage;

    private FragmentMessageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are five slots: 0 to 2 are found through binding tags and 3 and 4 through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.dateText = (android.widget.TextView) bindings[2];
        this.dateText.setTag(null);
        this.deleteButton = (android.widget.ImageButton) bindings[4];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageWebView = (android.webkit.WebView) bindings[3];
        this.subjectText = (android.widget.TextView) bindings[1];
        this.subjectText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentMessageBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root with any other tag, or none, throws instead of being bound.
        if (!"layout/fragment_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMessageBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is a full rebind and is part of the 0x3 mask, so the first pass fills
                // every bound view.
                mDirtyFlags = 0x2L;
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
        // The super call registers no observable fields, so there is nothing to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 20 goes through setMessage and any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (20 == variableId) {
            setMessage((com.gardedor.ipsumandroidapp.ipsum.model.remote.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null message is accepted; executeBindings then treats the time as 0 and hides the date.
     */
    public void setMessage(com.gardedor.ipsumandroidapp.ipsum.model.remote.Message message) {
        this.mMessage = message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a setter that runs during this pass from losing its
            // bit.
            mDirtyFlags = 0;
        }
        int dateTextVisibility = 0;
        java.lang.String messageSubject = null;
        java.lang.String messageTimeAgo = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Starts at 0 so a null message takes the same path as a message with no
                // timestamp.
                long messageUnixTime = 0L;
                if (mMessage != null) {
                    messageUnixTime = mMessage.getUnixTime();
                    messageSubject = mMessage.getSubject();
                }
                // a message without a timestamp hides the date
                boolean noUnixTime = messageUnixTime == 0L;
                // timeAgo is called even when the time is 0. Its result is still set on dateText,
                // which is GONE in that case.
                messageTimeAgo = com.gardedor.ipsumandroidapp.ipsum.ui.util.UiUtils.timeAgo(messageUnixTime);
            if((dirtyFlags & 0x3L) != 0) {
                if(noUnixTime) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                dateTextVisibility = noUnixTime ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Mask 0x3 is the message bit or full rebind, so all three view updates happen together.
        if ((dirtyFlags & 0x3L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.subjectText, messageSubject);
                this.dateText.setVisibility(dateTextVisibility);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, messageTimeAgo);
        }
    }
    // dirty flag
    // 0x1: message, 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
