/*
 * Binds the privacy policy screen: an info text filled from an HTML string resource, a checkbox,
 * and an accept button shown only while the checkbox is ticked. Ticking the box fires the inverse
 * binding listener, which marks the checkbox bit dirty and asks for a rebind. executeBindings then
 * rereads the checkbox and toggles the button. Pressing accept records in private shared
 * preferences that the policy was shown, then finishes the bound activity.
 */
package com.gardedor.ipsumandroidapp.ipsum.binding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.ui.introduction.PrivacyPolicyActivity;

public final class ActivityPrivacyPolicyBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private PrivacyPolicyActivity activity;
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // re-evaluate the accept button when the checkbox changes
            synchronized (ActivityPrivacyPolicyBinding.this) {
                dirtyFlags |= 0x2;
            }
            ActivityPrivacyPolicyBinding.this.requestRebind();
        }
    };
    /**
     * Bits: 0x1 activity, 0x2 checkbox changed, 0x4 full refresh; 0x8 and 0x10 are branch markers
     * set while binding. invalidateAll in the constructor replaces the -1 start value with 0x4.
     */
    private long dirtyFlags = -1L;
    public final CheckBox checkBox;
    public final TextView infoText;
    private final LinearLayout rootLayout;
    private final Button acceptButton;
    private final android.view.View.OnClickListener acceptListener;

    static {
        // The checkbox is found by its view id and placed in slot 3 rather than found by a binding
        // tag, and the constructor leaves its tag alone.
        viewsWithIds.put(R.id.checkbox, 3);
    }

    private ActivityPrivacyPolicyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds);
        this.checkBox = ((CheckBox) bindings[3]);
        this.infoText = ((TextView) bindings[1]);
        this.infoText.setTag(null);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.acceptButton = ((Button) bindings[2]);
        this.acceptButton.setTag(null);
        this.setRootTag(root);
        this.acceptListener = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public static ActivityPrivacyPolicyBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_privacy_policy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPrivacyPolicyBinding(bindingComponent, view);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Without an activity the click does nothing. The flag is written with apply, which saves
        // asynchronously, before the activity closes.
        if (activity != null) {
            activity.getSharedPreferences("ipsum_shared_prefs", android.content.Context.MODE_PRIVATE)
                    .edit().putBoolean("key_privacy_policy_shown", true).apply();
            activity.finish();
        }
    }

    public final void setActivity(PrivacyPolicyActivity activity) {
        // Only the activity bit is set and no view depends on it, so the rebind changes nothing
        // visible; the new activity is used on the next click.
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        boolean checkBoxChecked = false;
        int acceptButtonVisibility = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x6 covers a checkbox change or a full refresh. For example, ticking the box sets 0x2,
        // checked reads true and the button becomes VISIBLE; unticking it makes the button GONE.
        if (((dirtyFlags & 0x6) != 0)) {
            // read checkBox.checked
            checkBoxChecked = this.checkBox.isChecked();
            if (((dirtyFlags & 0x6) != 0)) {
                if ((checkBoxChecked)) {
                    dirtyFlags |= 0x10;
                } else {
                    dirtyFlags |= 0x8;
                }
            }
            acceptButtonVisibility = (checkBoxChecked) ? View.VISIBLE : View.GONE;
        }
        // This setup runs only on a full refresh: the checked listener is attached with no
        // OnCheckedChangeListener, and the HTML resource is parsed into styled text.
        if (((dirtyFlags & 0x4) != 0)) {
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkedListener);
            TextViewBindingAdapter.setText(this.infoText, Html.fromHtml(this.infoText.getResources().getString(R.string.Accept_info)));
            this.acceptButton.setOnClickListener(this.acceptListener);
        }
        if (((dirtyFlags & 0x6) != 0)) {
            this.acceptButton.setVisibility(acceptButtonVisibility);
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
        // Only id 25, the activity, is accepted; any other id returns false.
        if (25 == variableId) {
            this.setActivity((PrivacyPolicyActivity) variable);
            return true;
        } else {
            return false;
        }
    }
}
