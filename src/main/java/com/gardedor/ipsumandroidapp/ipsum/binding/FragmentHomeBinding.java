/*
 * Binds the home screen's consumption comparison. A TotalConsumption fills the title, unit, remark
 * and two value texts and drives two vertical bars. Translated text labels the compare control,
 * and two integer colours paint the bars. Each of the four variables has its own bit, 0x1 to 0x8,
 * and 0x10 marks a full rebind. executeBindings takes and clears the bits under the lock and
 * applies each group only when its mask matches; every mask includes 0x10. The device list,
 * no-content text and compare containers are exposed as fields but not bound here.
 */
package com.gardedor.ipsumandroidapp.ipsum.binding;

import android.view.View;

import com.gardedor.ipsumandroidapp.ipsum.R;

public final class FragmentHomeBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the five views with no bound values to slots 9 to 13.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vertical_progress_container, 9);
        sViewsWithIds.put(R.id.compare_unit_layout, 10);
        sViewsWithIds.put(R.id.compare_button_container, 11);
        sViewsWithIds.put(R.id.device_recyclerview, 12);
        sViewsWithIds.put(R.id.no_content_textView, 13);
    }
    // views
    public final android.widget.LinearLayout compareButtonContainer;
    public final android.widget.LinearLayout compareUnitLayout;
    public final android.widget.TextView compareLabel;
    public final com.gardedor.ipsumandroidapp.ipsum.ui.home.VerticalProgressBar referenceConsumptionBar;
    public final android.support.v7.widget.RecyclerView deviceRecyclerView;
    public final android.widget.TextView noContentText;
    public final android.widget.LinearLayout verticalProgressContainer;
    public final android.widget.ScrollView rootScrollView;
    private final android.widget.TextView referenceValueText;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;
    private final android.widget.TextView totalValueText;
    public final android.widget.TextView remarkText;
    public final com.gardedor.ipsumandroidapp.ipsum.ui.home.VerticalProgressBar totalConsumptionBar;
    // variables
    private com.gardedor.ipsumandroidapp.ipsum.model.remote.Translations mResources;
    private int mPrimaryColor;
    private int mSecondaryColor;
    private com.gardedor.ipsumandroidapp.ipsum.model.report.TotalConsumption mComparison;

    private FragmentHomeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 14 slots: 0 to 8 are found through binding tags and 9 to 13 through
        // sViewsWithIds. The casts below depend on that order.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.compareButtonContainer = (android.widget.LinearLayout) bindings[11];
        this.compareLabel = (android.widget.TextView) bindings[8];
        this.compareLabel.setTag(null);
        this.compareUnitLayout = (android.widget.LinearLayout) bindings[10];
        this.referenceConsumptionBar = (com.gardedor.ipsumandroidapp.ipsum.ui.home.VerticalProgressBar) bindings[2];
        this.referenceConsumptionBar.setTag(null);
        this.deviceRecyclerView = (android.support.v7.widget.RecyclerView) bindings[12];
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.referenceValueText = (android.widget.TextView) bindings[3];
        this.referenceValueText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[6];
        this.subtitleText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.totalValueText = (android.widget.TextView) bindings[5];
        this.totalValueText.setTag(null);
        this.noContentText = (android.widget.TextView) bindings[13];
        this.remarkText = (android.widget.TextView) bindings[7];
        this.remarkText.setTag(null);
        this.verticalProgressContainer = (android.widget.LinearLayout) bindings[9];
        this.totalConsumptionBar = (com.gardedor.ipsumandroidapp.ipsum.ui.home.VerticalProgressBar) bindings[4];
        this.totalConsumptionBar.setTag(null);
        setRootTag(root);
        // Swaps the all-ones initial flags for bit 0x10 and schedules the first pass.
        invalidateAll();
    }

    public static FragmentHomeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this layout's name. Any other tag, including null,
        // throws.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask that executeBindings tests (0x11, 0x18, 0x12, 0x14),
                // so all bound views are refreshed.
                mDirtyFlags = 0x10L;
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
        // No observable fields are registered by the super call, so no field change is handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids map as follows: 32 is resources (0x1), 4 is the primary colour (0x2), 29 is the
        // secondary colour (0x4) and 5 is the comparison (0x8). The colours are unboxed from
        // Integer, so a null colour throws NullPointerException. Other ids return false.
        if (32 == variableId) {
            this.mResources = (com.gardedor.ipsumandroidapp.ipsum.model.remote.Translations) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(32);
            super.requestRebind();
        }
        else if (4 == variableId) {
            this.mPrimaryColor = (Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(4);
            super.requestRebind();
        }
        else if (29 == variableId) {
            this.mSecondaryColor = (Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(29);
            super.requestRebind();
        }
        else if (5 == variableId) {
            this.mComparison = (com.gardedor.ipsumandroidapp.ipsum.model.report.TotalConsumption) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock so that a setter that runs during this pass
            // sets new bits and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String comparisonUnit = null;
        int consumptionRange = 0;
        java.lang.String comparisonDescription = null;
        int comparisonTotalConsumption = 0;
        int totalProgress = 0;
        int referenceProgress = 0;
        java.lang.String comparisonRemark = null;
        int comparisonReferenceConsumption = 0;
        // The string is looked up only when bit 0x1 or 0x10 is set and resources is present.
        // Otherwise it is null, which is what compareLabel gets when resources is null.
        java.lang.String compareYourConsumptionWith = ((dirtyFlags & 0x11L) != 0 && mResources != null) ? mResources.getString("COMPARE_YOUR_CONSUMPTION_WITH") : null;
        // These three have no initial value; each branch of the if below assigns all of them
        // before any read.
        int valueTextVisibility;
        java.lang.String referenceValue;
        java.lang.String totalValue;

        if ((dirtyFlags & 0x18L) != 0) {

                // A null comparison leaves every number at 0. Both bars then get max 0 and
                // progress 0, and the value texts read "0" but are hidden.
                if (mComparison != null) {
                    comparisonUnit = mComparison.unit;
                    // both bars share the range between the lower and upper limit
                    consumptionRange = mComparison.upperLimitConsumption - mComparison.lowerLimitConsumption;
                    comparisonDescription = mComparison.totalConsumptionDescription;
                    comparisonTotalConsumption = mComparison.totalConsumption;
                    // Progress is measured from the lower limit. For example, limits of 100 and
                    // 300 with a total of 250 and a reference of 180 give a range of 200, total
                    // progress 150 and reference progress 80.
                    totalProgress = mComparison.totalConsumption - mComparison.lowerLimitConsumption;
                    referenceProgress = mComparison.referenceConsumption - mComparison.lowerLimitConsumption;
                    comparisonRemark = mComparison.totalConsumptionRemark;
                    comparisonReferenceConsumption = mComparison.referenceConsumption;
                }
                totalValue = java.lang.Integer.toString(comparisonTotalConsumption);
                // A total of 0 or below hides both value texts, including the reference value,
                // whatever the reference is.
                boolean hasTotalConsumption = comparisonTotalConsumption > 0;
                referenceValue = java.lang.Integer.toString(comparisonReferenceConsumption);
            if((dirtyFlags & 0x18L) != 0) {
                if(hasTotalConsumption) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                valueTextVisibility = hasTotalConsumption ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        else {
                // These values are never read on this path, because every use of them sits under
                // the same 0x18 mask.
                referenceValue = null;
                valueTextVisibility = 0;
                totalValue = null;
        }
        if ((dirtyFlags & 0x11L) != 0) {

                // The label is set whenever resources changed or on a full rebind, including to
                // null.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.compareLabel, compareYourConsumptionWith);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, comparisonDescription);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, comparisonUnit);
                // Both value texts share one visibility, which depends only on the total.
                this.referenceValueText.setVisibility(valueTextVisibility);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.referenceValueText, referenceValue);
                this.totalValueText.setVisibility(valueTextVisibility);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.totalValueText, totalValue);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, comparisonRemark);
                this.totalConsumptionBar.setProgress(totalProgress);
                this.totalConsumptionBar.setMax(consumptionRange);
                this.referenceConsumptionBar.setProgress(referenceProgress);
                this.referenceConsumptionBar.setMax(consumptionRange);
        }
        // The primary colour goes to the total bar; mask 0x12 is that colour's bit or full rebind.
        if ((dirtyFlags & 0x12L) != 0) {

                this.totalConsumptionBar.setBarColor(mPrimaryColor);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // The secondary colour goes to the reference bar; mask 0x14 is its bit or full
                // rebind.
                this.referenceConsumptionBar.setBarColor(mSecondaryColor);
        }
    }
    // dirty flag
    // 0x1: resources, 0x2: primaryColor, 0x4: secondaryColor, 0x8: comparison, 0x10: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
