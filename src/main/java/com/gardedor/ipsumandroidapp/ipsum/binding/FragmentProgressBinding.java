/*
 * Connects the progress screen's views to three values: a savings report, a translations lookup
 * and a click handler. Each setter stores its value, sets its bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits and rewrites only the texts whose
 * inputs changed. A click on savingsContainer reaches _internalCallbackOnClick, which calls
 * whichever handler is held at that moment. Outside callers get instances only through bind, which
 * rejects a view whose root tag does not name this layout.
 */
package com.gardedor.ipsumandroidapp.ipsum.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.gardedor.ipsumandroidapp.ipsum.R;

public final class FragmentProgressBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no bound expression are found by resource id and placed in slots 4 to 10 of
        // the array built in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.segmented_container, 4);
        sViewsWithIds.put(R.id.elect_button, 5);
        sViewsWithIds.put(R.id.gas_button, 6);
        sViewsWithIds.put(R.id.progress_device_viewpager, 7);
        sViewsWithIds.put(R.id.progress_device_viewpager_indicator, 8);
        sViewsWithIds.put(R.id.progress_device_recyclerview, 9);
        sViewsWithIds.put(R.id.no_content_textView, 10);
    }
    // views
    @NonNull
    public final android.widget.Button electButton;
    @NonNull
    public final android.widget.Button gasButton;
    @NonNull
    private final android.support.v4.widget.NestedScrollView rootScrollView;
    @NonNull
    public final android.widget.TextView noContentText;
    @NonNull
    public final android.widget.RelativeLayout savingsContainer;
    @NonNull
    public final android.support.v7.widget.RecyclerView deviceRecyclerView;
    @NonNull
    public final android.widget.TextView savingsValueText;
    @NonNull
    public final android.widget.TextView savingsLabelText;
    @NonNull
    public final com.gardedor.ipsumandroidapp.ipsum.ui.common.WrapHeightViewPager devicePager;
    @NonNull
    public final com.viewpagerindicator.CirclePageIndicator pagerIndicator;
    @NonNull
    public final android.widget.RelativeLayout segmentedContainer;
    // variables
    @Nullable
    private com.gardedor.ipsumandroidapp.ipsum.model.report.SavingsReport savingsData;
    @Nullable
    private com.gardedor.ipsumandroidapp.ipsum.model.remote.Translations strings;
    @Nullable
    private com.gardedor.ipsumandroidapp.ipsum.ui.common.ClickHandler clickHandler;
    // listeners
    private final android.view.View.OnClickListener savingsClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    private FragmentProgressBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Builds an 11-slot array of views; slots 0 to 3 are found through their layout tags, the
        // rest through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.electButton = (android.widget.Button) bindings[5];
        this.gasButton = (android.widget.Button) bindings[6];
        this.rootScrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
        // Clears the tag that was used to find this view, now that the view is held in a field.
        this.rootScrollView.setTag(null);
        this.noContentText = (android.widget.TextView) bindings[10];
        this.savingsContainer = (android.widget.RelativeLayout) bindings[1];
        this.savingsContainer.setTag(null);
        this.deviceRecyclerView = (android.support.v7.widget.RecyclerView) bindings[9];
        this.savingsValueText = (android.widget.TextView) bindings[3];
        this.savingsValueText.setTag(null);
        this.savingsLabelText = (android.widget.TextView) bindings[2];
        this.savingsLabelText.setTag(null);
        this.devicePager = (com.gardedor.ipsumandroidapp.ipsum.ui.common.WrapHeightViewPager) bindings[7];
        this.pagerIndicator = (com.viewpagerindicator.CirclePageIndicator) bindings[8];
        this.segmentedContainer = (android.widget.RelativeLayout) bindings[4];
        setRootTag(root);
        // listeners
        savingsClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 with only the full-rebind bit 0x8, which every mask in
        // executeBindings includes, so the first pass writes both texts and attaches the click
        // listener.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // No fields are observed (the 0 passed to super), so edits made inside a bound object are
        // not picked up; the object must be passed through its setter again to refresh the views.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id to the matching setter; each id equals the one that setter
        // passes to notifyPropertyChanged. An unknown id returns false and changes nothing, and a
        // non-null value of the wrong type throws ClassCastException.
        if (27 == variableId) {
            setSavingsData((com.gardedor.ipsumandroidapp.ipsum.model.report.SavingsReport) variable);
        }
        else if (32 == variableId) {
            setStrings((com.gardedor.ipsumandroidapp.ipsum.model.remote.Translations) variable);
        }
        else if (14 == variableId) {
            setClickHandler((com.gardedor.ipsumandroidapp.ipsum.ui.common.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSavingsData(@Nullable com.gardedor.ipsumandroidapp.ipsum.model.report.SavingsReport savingsData) {
        this.savingsData = savingsData;
        synchronized(this) {
            // Bit 0x1 marks the report as changed; the lock keeps this bit from being lost while
            // executeBindings reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setStrings(@Nullable com.gardedor.ipsumandroidapp.ipsum.model.remote.Translations strings) {
        this.strings = strings;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable com.gardedor.ipsumandroidapp.ipsum.ui.common.ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            // Bit 0x4 is in no mask in executeBindings, because the handler is read only when a
            // click arrives, so setting it rewrites no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and resets them under one lock, so a setter called during this pass
            // sets bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String savingsDescription = null;
        java.lang.String savingsLabel = null;

        // 0x9 is the report bit plus the full-rebind bit. After setSavingsData alone the flags are
        // 0x1: 0x1 & 0x9 is nonzero and 0x1 & 0xa is zero, so only the value text is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {



                // With no report, or no translations below, the string stays null and the matching
                // text view is cleared.
                if (savingsData != null) {
                    // read savingsData.savingsPerApplianceDescription
                    savingsDescription = savingsData.savingsPerApplianceDescription;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                if (strings != null) {
                    // read strings.getString("SAVING_PER_APPLIANCE")
                    savingsLabel = strings.getString("SAVING_PER_APPLIANCE");
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full rebind, since the listener object never changes and reads
            // clickHandler itself.
            this.savingsContainer.setOnClickListener(savingsClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.savingsValueText, savingsDescription);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.savingsLabelText, savingsLabel);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id is not checked; with no handler set the click is ignored.
        if (clickHandler != null) {


            clickHandler.onAction();
        }
    }
    @NonNull
    public static FragmentProgressBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not name this layout, so the casts in the constructor run
        // only on the expected view tree.
        if (!"layout/fragment_progress_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProgressBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): savingsData
        flag 1 (0x2L): strings
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
