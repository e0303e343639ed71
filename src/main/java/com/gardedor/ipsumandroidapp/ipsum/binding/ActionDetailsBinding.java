/*
 * Binds an action details screen, where a Translations object supplies the confirm button label
 * and an Action decides which buttons show. Values arrive through setVariable or setAction, and
 * each one sets its own bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. The web view and status text
 * are exposed as fields but get no bound values here. bind must get the root view tagged for this
 * layout, and all flag access locks on the binding itself.
 */
package com.gardedor.ipsumandroidapp.ipsum.binding;

import android.view.View;

import com.gardedor.ipsumandroidapp.ipsum.R;

public final class ActionDetailsBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the two views with no bound values to slots 4 and 5 of the array that
     * mapBindings fills.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_webview, 4);
        sViewsWithIds.put(R.id.action_detail_status, 5);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.LinearLayout buttonContainer;
    public final android.widget.Button cancelButton;
    public final android.widget.Button confirmButton;
    public final android.widget.TextView statusText;
    public final android.webkit.WebView webView;
    // variables
    private com.gardedor.ipsumandroidapp.ipsum.model.remote.Translations mMessages;
    private com.gardedor.ipsumandroidapp.ipsum.model.remote.Action mItem;

    private ActionDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are six slots: 0 to 3 are found through the layout's binding tags and 4 and 5
        // through sViewsWithIds. The casts below depend on that slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding marker tag that mapBindings used to find this view; the same is done
        // for each tagged view below.
        this.rootLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[5];
        this.webView = (android.webkit.WebView) bindings[4];
        this.buttonContainer = (android.widget.LinearLayout) bindings[1];
        this.buttonContainer.setTag(null);
        this.cancelButton = (android.widget.Button) bindings[3];
        this.cancelButton.setTag(null);
        this.confirmButton = (android.widget.Button) bindings[2];
        this.confirmButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with the full-rebind bit and
        // schedules the first executeBindings pass.
        invalidateAll();
    }

    public static ActionDetailsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's name is accepted. Any other tag throws, and
        // because equals is called on the literal, a null tag also reaches the throw.
        if (!"layout/fragment_actiondetails_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActionDetailsBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. Bit 0x4 is in both masks that executeBindings
                // tests (0x5 and 0x6), so every bound view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A bit from a setter or from invalidateAll stays set until executeBindings takes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the super call passes 0, so there is no field
        // change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 32 stores the translations inline, id 1 goes through setAction, and any other id
        // returns false without touching state. A value of the wrong type throws
        // ClassCastException at the cast.
        if (32 == variableId) {
            this.mMessages = (com.gardedor.ipsumandroidapp.ipsum.model.remote.Translations) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(32);
            super.requestRebind();
        }
        else if (1 == variableId) {
            // Goes through setAction so both paths set the 0x2 bit, notify and request a rebind.
            setAction((com.gardedor.ipsumandroidapp.ipsum.model.remote.Action) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null action is accepted; executeBindings then hides the whole button container.
     */
    public void setAction(com.gardedor.ipsumandroidapp.ipsum.model.remote.Action action) {
        this.mItem = action;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messagesI_WILL_DO_IT = null;
        int confirmButtonVisibility = 0;
        int cancelButtonVisibility = 0;
        int buttonContainerVisibility = 0;
        boolean actionGetSelected = false;

        // Mask 0x5 is the messages bit (0x1) or the full-rebind bit (0x4). With no translations
        // the label stays null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (mMessages != null) {
                    messagesI_WILL_DO_IT = mMessages.getString("I_WILL_DO_IT");
                }
        }
        // Mask 0x6 is the item bit (0x2) or full rebind. For example, a selected item gives a
        // visible container, confirm GONE and cancel VISIBLE. A null item leaves selected false
        // and hides the container.
        if ((dirtyFlags & 0x6L) != 0) {
                boolean itemIsNull = (mItem) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(itemIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                if (mItem != null) {
                    actionGetSelected = mItem.getSelected();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(actionGetSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // a selected action shows the cancel button instead of the confirm button
                confirmButtonVisibility = (actionGetSelected) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                cancelButtonVisibility = (actionGetSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                buttonContainerVisibility = (itemIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                this.buttonContainer.setVisibility(buttonContainerVisibility);
                this.cancelButton.setVisibility(cancelButtonVisibility);
                this.confirmButton.setVisibility(confirmButtonVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // Only the confirm button gets translated text; the cancel button's label is not
                // set by this binding.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.confirmButton, messagesI_WILL_DO_IT);
        }
    }
    // dirty flag
    // 0x1: messages, 0x2: item, 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
