/*
 * Binds a device detail screen from two inputs. An ActionGroup header fills the header title and
 * description. A ConsumptionComparison drives the progress bar, the title, description and
 * improvement texts, and whether the improvement container shows. setVariable stores each input,
 * sets its bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the
 * bits under the lock and applies only the groups whose masks match: 0x5 for the header and 0x6
 * for the detail. The graph pager, totals texts, date text and recycler view get no bound values
 * and are exposed as fields for other code to fill.
 */
package com.gardedor.ipsumandroidapp.ipsum.binding;

import android.view.View;

import com.gardedor.ipsumandroidapp.ipsum.R;

public final class DeviceDetailBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the ten views with no bound values to slots 8 to 17 of the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_date_text, 8);
        sViewsWithIds.put(R.id.device_detail_graph_viewpager, 9);
        sViewsWithIds.put(R.id.device_totals_view, 10);
        sViewsWithIds.put(R.id.device_energy, 11);
        sViewsWithIds.put(R.id.device_average_energy, 12);
        sViewsWithIds.put(R.id.device_co2, 13);
        sViewsWithIds.put(R.id.device_average_co2, 14);
        sViewsWithIds.put(R.id.device_money, 15);
        sViewsWithIds.put(R.id.device_average_money, 16);
        sViewsWithIds.put(R.id.device_detail_recyclerview, 17);
    }
    // views
    public final com.lb.auto_fit_textview.AutoResizeTextView averageCo2Text;
    public final com.lb.auto_fit_textview.AutoResizeTextView averageEnergyText;
    public final com.lb.auto_fit_textview.AutoResizeTextView averageMoneyText;
    public final android.widget.TextView co2Text;
    public final android.widget.TextView dateText;
    public final android.support.v7.widget.RecyclerView detailRecyclerView;
    public final android.widget.TextView descriptionText;
    public final android.widget.TextView energyText;
    public final android.widget.TextView moneyText;
    public final android.widget.ProgressBar progressBar;
    public final android.support.v4.view.ViewPager graphViewPager;
    public final android.widget.LinearLayout totalsView;
    private final android.support.v4.widget.NestedScrollView rootScrollView;
    private final android.widget.RelativeLayout improvementContainer;
    public final android.widget.TextView titleText;
    private final android.widget.TextView headerTitleText;
    private final android.widget.TextView headerDescriptionText;
    public final android.widget.TextView improvementText;
    // variables
    private com.gardedor.ipsumandroidapp.ipsum.model.remote.ActionGroup mHeaderModel;
    private com.gardedor.ipsumandroidapp.ipsum.model.remote.ConsumptionComparison mDetailModel;

    private DeviceDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 18 slots: 0 to 7 are found through binding tags and 8 to 17 through
        // sViewsWithIds. Each cast below depends on that slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.averageCo2Text = (com.lb.auto_fit_textview.AutoResizeTextView) bindings[14];
        this.averageEnergyText = (com.lb.auto_fit_textview.AutoResizeTextView) bindings[12];
        this.averageMoneyText = (com.lb.auto_fit_textview.AutoResizeTextView) bindings[16];
        this.co2Text = (android.widget.TextView) bindings[13];
        this.dateText = (android.widget.TextView) bindings[8];
        this.detailRecyclerView = (android.support.v7.widget.RecyclerView) bindings[17];
        this.energyText = (android.widget.TextView) bindings[11];
        this.moneyText = (android.widget.TextView) bindings[15];
        // The progress bar takes bound values, so it sits in a tagged slot and has its marker tag
        // cleared like the other bound views.
        this.progressBar = (android.widget.ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.graphViewPager = (android.support.v4.view.ViewPager) bindings[9];
        this.totalsView = (android.widget.LinearLayout) bindings[10];
        this.rootScrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.improvementContainer = (android.widget.RelativeLayout) bindings[1];
        this.improvementContainer.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[3];
        this.descriptionText.setTag(null);
        this.improvementText = (android.widget.TextView) bindings[4];
        this.improvementText.setTag(null);
        this.headerTitleText = (android.widget.TextView) bindings[6];
        this.headerTitleText.setTag(null);
        this.headerDescriptionText = (android.widget.TextView) bindings[7];
        this.headerDescriptionText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Swaps the all-ones initial flags for the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    public static DeviceDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this layout's name. Any other tag, null included, throws
        // instead of building a binding.
        if (!"layout/fragment_device_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DeviceDetailBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks 0x5 and 0x6, so a full rebind refreshes the header
                // views and the detail views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has taken every pending bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers no observable fields, so there is nothing to react to here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 9 is the header model (bit 0x1) and id 10 the detail model (bit 0x2). Both store the
        // value as given, null included, notify the id and request a rebind. Other ids return
        // false, and a value of the wrong type throws ClassCastException.
        if (9 == variableId) {
            this.mHeaderModel = (com.gardedor.ipsumandroidapp.ipsum.model.remote.ActionGroup) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
        else if (10 == variableId) {
            this.mDetailModel = (com.gardedor.ipsumandroidapp.ipsum.model.remote.ConsumptionComparison) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(10);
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
            // The copy is taken and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String headerModelDescription = null;
        java.lang.String headerModelTitle = null;
        java.lang.String detailModelImprovementValueStr = null;
        java.lang.String detailModelDescription = null;
        java.lang.String detailModelTitle = null;
        int improvementContainerVisibility = 0;
        // These stay 0 when mDetailModel is null. The bar then gets max 0 and progress 0, and the
        // improvement check sees 0 rather than -1, so the container stays visible.
        int detailModelNormalizedUpperLimitConsumption = 0;
        boolean noImprovementAvailable = false;
        int detailModelPotentialConsumptionImprovement = 0;
        int detailModelNormalizedReferenceConsumption = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null header both strings stay null, and null is what gets set on the
                // header text views.
                if (mHeaderModel != null) {
                    headerModelDescription = mHeaderModel.getDescription();
                    headerModelTitle = mHeaderModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (mDetailModel != null) {
                    // The improvement text comes already formatted from the model; no number
                    // formatting is done here.
                    detailModelImprovementValueStr = mDetailModel.getImprovementValueString();
                    detailModelNormalizedUpperLimitConsumption = mDetailModel.getNormalizedUpperLimitConsumption();
                    detailModelDescription = mDetailModel.getDescription();
                    detailModelTitle = mDetailModel.getTitle();
                    detailModelPotentialConsumptionImprovement = mDetailModel.getPotentialConsumptionImprovement();
                    detailModelNormalizedReferenceConsumption = mDetailModel.getNormalizedReferenceConsumption();
                }

                // -1 means no improvement is available
                noImprovementAvailable = (detailModelPotentialConsumptionImprovement) == (-1);
            if((dirtyFlags & 0x6L) != 0) {
                if(noImprovementAvailable) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // This hides the whole improvementContainer, not just the improvement text.
                improvementContainerVisibility = noImprovementAvailable ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Max is set before progress so that progress is clamped against the new max. For
                // example, with an old max of 100, a new max of 200 and progress 150, setting
                // progress first would clamp it to 100.
                this.progressBar.setMax(detailModelNormalizedUpperLimitConsumption);
                this.progressBar.setProgress(detailModelNormalizedReferenceConsumption);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, detailModelDescription);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, detailModelTitle);
                // The improvement text is set even when its container is about to be hidden.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.improvementText, detailModelImprovementValueStr);
                this.improvementContainer.setVisibility(improvementContainerVisibility);
        }
        // Mask 0x5 is the header bit or full rebind, so header texts change only when the header
        // model was set or everything is invalidated.
        if ((dirtyFlags & 0x5L) != 0) {

                // The header title and description go into headerTitleText and
                // headerDescriptionText. titleText and descriptionText show the detail model instead.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.headerTitleText, headerModelTitle);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.headerDescriptionText, headerModelDescription);
        }
    }
    // dirty flag
    // 0x1: headerModel, 0x2: detailModel, 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
