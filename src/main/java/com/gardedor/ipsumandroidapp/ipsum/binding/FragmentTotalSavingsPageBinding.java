/*
 * Shows one Saving in three text views: its amount, its unit and its description. setSavingsPage
 * stores the value, marks bit 0x1 and requests a rebind. executeBindings reads all three fields
 * and writes them in one step. Every view here is found by layout tag, and bind accepts only a
 * view tagged with this layout's root tag.
 */
package com.gardedor.ipsumandroidapp.ipsum.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public final class FragmentTotalSavingsPageBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed because every view in this layout is located by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final com.gardedor.ipsumandroidapp.ipsum.ui.common.BaselineTextView savingsTitleText;
    @NonNull
    private final android.widget.TextView savingsSubtitleText;
    @NonNull
    public final android.widget.TextView savingsAmountText;
    // variables
    @Nullable
    private com.gardedor.ipsumandroidapp.ipsum.model.report.Saving savingsPage;
    // dirty flags
    private long mDirtyFlags = -1L;

    private FragmentTotalSavingsPageBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0, the amount text at 1, the title at 2 and the subtitle at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.savingsTitleText = (com.gardedor.ipsumandroidapp.ipsum.ui.common.BaselineTextView) bindings[2];
        this.savingsTitleText.setTag(null);
        this.savingsSubtitleText = (android.widget.TextView) bindings[3];
        this.savingsSubtitleText.setTag(null);
        this.savingsAmountText = (android.widget.TextView) bindings[1];
        this.savingsAmountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 so the first pass writes all three texts, clearing them while
                // savingsPage is still null.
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
        // Nothing inside savingsPage is observed; setSavingsPage must be called again to show
        // edits made to the same object.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 30 is the only variable; any other id returns false with no change.
        if (30 == variableId) {
            setSavingsPage((com.gardedor.ipsumandroidapp.ipsum.model.report.Saving) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSavingsPage(@Nullable com.gardedor.ipsumandroidapp.ipsum.model.report.Saving savingsPage) {
        this.savingsPage = savingsPage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfSavingsPageSaving = null;
        java.lang.String savingsPageUnit = null;
        java.lang.String savingsPageSavingDescription = null;

        // 0x3 is the page bit or the full-rebind bit; either one rewrites all three texts
        // together.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null page leaves all three strings null and clears the texts. Otherwise
                // Double.toString gives the amount in plain Java form: 12.5 becomes "12.5", 3
                // becomes "3.0" and 12000000 becomes "1.2E7".
                if (savingsPage != null) {
                    // read savingsPage.saving
                    stringValueOfSavingsPageSaving = java.lang.Double.toString(savingsPage.saving);
                    // read savingsPage.unit
                    savingsPageUnit = savingsPage.unit;
                    // read savingsPage.savingDescription
                    savingsPageSavingDescription = savingsPage.savingDescription;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The unit goes to the title view and the description to the subtitle view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.savingsTitleText, savingsPageUnit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.savingsSubtitleText, savingsPageSavingDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.savingsAmountText, stringValueOfSavingsPageSaving);
        }
    }
    @NonNull
    public static FragmentTotalSavingsPageBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag throws RuntimeException.
        if (!"layout/fragment_total_savings_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTotalSavingsPageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): savingsPage
        flag 1 (0x2L): null
    flag mapping end*/
}
