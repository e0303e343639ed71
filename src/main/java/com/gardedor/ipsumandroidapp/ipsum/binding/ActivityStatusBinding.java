/*
 * Binds the status screen to a CpbStatusInfo and its StatusActivity. The screen shows the
 * description, the resolution text, an optional percentage with a progress bar, and two buttons
 * whose visibility depends on the status. Setting the status marks one dirty bit and requests a
 * rebind. executeBindings then reads every status field at once, derives each visibility from
 * whether a value is present, and writes all views in one pass. The primary button opens the
 * gateway screen, and the resolution button opens the status's resolution URI in whatever app
 * handles ACTION_VIEW.
 */
package com.gardedor.ipsumandroidapp.ipsum.binding;

import android.content.Intent;
import android.databinding.DataBindingComponent;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gardedor.ipsumandroidapp.ipsum.Henson;
import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.PowerBoxStatus.CpbStatusInfo;
import com.gardedor.ipsumandroidapp.ipsum.ui.status.StatusActivity;

public final class ActivityStatusBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private StatusActivity activity;
    private CpbStatusInfo status;
    /**
     * Bits: 0x1 activity, 0x2 status, 0x4 full refresh; 0x8 through 0x400 are branch markers set
     * while binding. The constructor's invalidateAll replaces the -1 start value with 0x4.
     */
    private long dirtyFlags = -1L;
    public final Button primaryButton;
    private final LinearLayout rootLayout;
    private final TextView descriptionText;
    private final TextView resolutionText;
    private final LinearLayout percentageLayout;
    private final TextView percentageText;
    private final ProgressBar progressBar;
    public final Button resolutionButton;
    public final Toolbar toolbar;
    private final android.view.View.OnClickListener startListener;
    private final android.view.View.OnClickListener viewListener;

    static {
        // The toolbar is found by view id in slot 8, so unlike the other views its tag is not
        // cleared.
        viewsWithIds.put(R.id.toolbar_status, 8);
    }

    private ActivityStatusBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root at 0, the bound views at 1 to 7 and the toolbar at 8.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds);
        this.primaryButton = ((Button) bindings[6]);
        this.primaryButton.setTag(null);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.descriptionText = ((TextView) bindings[1]);
        this.descriptionText.setTag(null);
        this.resolutionText = ((TextView) bindings[2]);
        this.resolutionText.setTag(null);
        this.percentageLayout = ((LinearLayout) bindings[3]);
        this.percentageLayout.setTag(null);
        this.percentageText = ((TextView) bindings[4]);
        this.percentageText.setTag(null);
        this.progressBar = ((ProgressBar) bindings[5]);
        this.progressBar.setTag(null);
        this.resolutionButton = ((Button) bindings[7]);
        this.resolutionButton.setTag(null);
        this.toolbar = ((Toolbar) bindings[8]);
        this.setRootTag(root);
        // Ids 1 and 2 select the branch in _internalCallbackOnClick for the primary button and the
        // resolution button.
        this.startListener = new OnClickListener(this, 1);
        this.viewListener = new OnClickListener(this, 2);
        this.invalidateAll();
    }

    /**
     * Throws unless the view carries the status layout's tag, so a view from another layout cannot
     * be bound.
     */
    public static ActivityStatusBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_status_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStatusBinding(bindingComponent, view);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                if (activity != null) {
                    // open the gateway settings
                    activity.startActivity(Henson.with(activity).gotoGatewayActivity().asModel(true).build());
                }
                break;
            }
            case 2: {
                // Needs both an activity and a status; the resolution button that triggers this
                // branch is shown only when the status has a resolution URI.
                if (activity != null && status != null) {
                    String resolutionUri = status.getResolutionURI();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(resolutionUri));
                    activity.startActivity(intent);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits that stay pending for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int percentageLayoutVisibility = 0;
        int primaryButtonVisibility = 0;
        int resolutionButtonVisibility = 0;
        Integer statusResolutionPercentage = null;
        String statusDescription;
        String statusResolution;
        String statusResolutionPercentageString;
        boolean hasResolutionPercentage;
        // 0x6 covers a status change or a full refresh. A null status is treated as every field
        // being null, which hides both buttons and the percentage row and clears the texts.
        if (((dirtyFlags & 0x6) != 0)) {
            String statusResolutionUri;
            String statusState;
            if (status != null) {
                statusState = status.getState();
                statusResolutionPercentage = status.getResolutionPercentage();
                statusResolutionUri = status.getResolutionURI();
                statusDescription = status.getDescription();
                statusResolution = status.getResolution();
                statusResolutionPercentageString = status.getResolutionPercentageString();
            } else {
                statusDescription = null;
                statusResolutionUri = null;
                statusResolutionPercentage = null;
                statusResolution = null;
                statusResolutionPercentageString = null;
                statusState = null;
            }
            // The primary button appears only for this exact state string; a null state hides it.
            boolean notRegistered = statusState != null && statusState.equals("NO_CPB_REGISTRATION");
            if (((dirtyFlags & 0x6) != 0)) {
                if (notRegistered) {
                    dirtyFlags |= 0x100;
                } else {
                    dirtyFlags |= 0x80;
                }
            }
            hasResolutionPercentage = statusResolutionPercentage != null;
            boolean hasResolutionUri = statusResolutionUri != null;
            boolean hasResolutionPercentageString = statusResolutionPercentageString != null;
            if (((dirtyFlags & 0x6) != 0)) {
                if (hasResolutionPercentage) {
                    dirtyFlags |= 0x10;
                } else {
                    dirtyFlags |= 0x8;
                }
            }
            if (((dirtyFlags & 0x6) != 0)) {
                if (hasResolutionUri) {
                    dirtyFlags |= 0x400;
                } else {
                    dirtyFlags |= 0x200;
                }
            }
            if (((dirtyFlags & 0x6) != 0)) {
                if (hasResolutionPercentageString) {
                    dirtyFlags |= 0x40;
                } else {
                    dirtyFlags |= 0x20;
                }
            }
            resolutionButtonVisibility = hasResolutionUri ? View.VISIBLE : View.GONE;
            primaryButtonVisibility = notRegistered ? View.VISIBLE : View.GONE;
            // The percentage row follows the string, not the number, so a status that has a number
            // but no string hides the row while the bar still receives the value.
            percentageLayoutVisibility = hasResolutionPercentageString ? View.VISIBLE : View.GONE;
        } else {
            hasResolutionPercentage = false;
            statusDescription = null;
            statusResolution = null;
            statusResolutionPercentageString = null;
        }
        // The bar's progress is the numeric percentage, or 0 when it is absent; for example, a
        // percentage of 40 gives progress 40, and a null status gives 0.
        int progress = ((dirtyFlags & 0x6) != 0)
                ? DynamicUtil.safeUnbox(Integer.valueOf(hasResolutionPercentage ? statusResolutionPercentage.intValue() : 0))
                : 0;
        // Click listeners are attached only on a full refresh, since they read activity and status
        // at click time.
        if (((dirtyFlags & 0x4) != 0)) {
            this.primaryButton.setOnClickListener(this.startListener);
            this.resolutionButton.setOnClickListener(this.viewListener);
        }
        // All status views are written together, so every rebind after a status change replaces
        // each text and visibility at once.
        if (((dirtyFlags & 0x6) != 0)) {
            this.primaryButton.setVisibility(primaryButtonVisibility);
            TextViewBindingAdapter.setText(this.descriptionText, statusDescription);
            TextViewBindingAdapter.setText(this.resolutionText, statusResolution);
            this.percentageLayout.setVisibility(percentageLayoutVisibility);
            TextViewBindingAdapter.setText(this.percentageText, statusResolutionPercentageString);
            this.progressBar.setProgress(progress);
            this.resolutionButton.setVisibility(resolutionButtonVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (25 == variableId) {
            this.activity = (StatusActivity) variable;
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            this.notifyPropertyChanged(25);
            super.requestRebind();
            return true;
        } else if (6 == variableId) {
            this.status = (CpbStatusInfo) variable;
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            this.notifyPropertyChanged(6);
            super.requestRebind();
            return true;
        } else {
            return false;
        }
    }
}
