/*
 * Fills the text of the hardware-installation and notification-settings buttons from a
 * Translations lookup, and exposes the settings screen's other views as fields with no bound
 * values. setSettings marks bit 0x1 and requests a rebind; executeBindings then reads both strings
 * and writes them together. Instances are made by inflate, which goes through DataBindingUtil, or
 * by bind on a view that already carries this layout's root tag.
 */
package com.gardedor.ipsumandroidapp.ipsum.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.gardedor.ipsumandroidapp.ipsum.R;

public final class FragmentSettingsBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The seven views listed here take slots 3 to 9 of the binding array and are looked up by
        // id only.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_button, 3);
        sViewsWithIds.put(R.id.faq_button, 4);
        sViewsWithIds.put(R.id.about_button, 5);
        sViewsWithIds.put(R.id.disclaimer_button, 6);
        sViewsWithIds.put(R.id.intro_button, 7);
        sViewsWithIds.put(R.id.logout_button, 8);
        sViewsWithIds.put(R.id.version_textView, 9);
    }
    // views
    @NonNull
    public final android.widget.Button aboutButton;
    @NonNull
    public final android.widget.Button disclaimerButton;
    @NonNull
    public final android.widget.Button faqButton;
    @NonNull
    public final android.widget.Button hardwareInstallationButton;
    @NonNull
    public final android.widget.Button introButton;
    @NonNull
    public final android.widget.Button logoutButton;
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    @NonNull
    public final android.widget.Button notificationSettingsButton;
    @NonNull
    public final android.widget.Button profileButton;
    @NonNull
    public final android.widget.TextView versionText;
    // variables
    @Nullable
    private com.gardedor.ipsumandroidapp.ipsum.model.remote.Translations settings;
    // dirty flags
    private long mDirtyFlags = -1L;

    private FragmentSettingsBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: the root frame and the two text-bound buttons (slots 0 to 2) are found by
        // tag, the others by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.aboutButton = (android.widget.Button) bindings[5];
        this.disclaimerButton = (android.widget.Button) bindings[6];
        this.faqButton = (android.widget.Button) bindings[4];
        this.hardwareInstallationButton = (android.widget.Button) bindings[1];
        this.hardwareInstallationButton.setTag(null);
        this.introButton = (android.widget.Button) bindings[7];
        this.logoutButton = (android.widget.Button) bindings[8];
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.notificationSettingsButton = (android.widget.Button) bindings[2];
        this.notificationSettingsButton.setTag(null);
        this.profileButton = (android.widget.Button) bindings[3];
        this.versionText = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // Sets the flags to 0x2, dropping the initial -1, so the first executeBindings writes both
        // button texts even before setSettings is called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Nothing is observed, so a changed translation inside the same object does not refresh
        // the buttons until setSettings is called again.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32 is accepted; any other id returns false.
        if (32 == variableId) {
            setSettings((com.gardedor.ipsumandroidapp.ipsum.model.remote.Translations) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettings(@Nullable com.gardedor.ipsumandroidapp.ipsum.model.remote.Translations settings) {
        this.settings = settings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags inside one lock so a setSettings call that overlaps this
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String settingsGetStringHARDWAREINSTALLATION = null;
        java.lang.String settingsGetStringNOTIFICATIONSETTINGS = null;

        // 0x3 covers the settings bit and the full-rebind bit; either one makes both strings be
        // read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // When settings is null both strings stay null and both button texts are cleared.
                if (settings != null) {
                    // read settings.getString("HARDWARE_INSTALLATION")
                    settingsGetStringHARDWAREINSTALLATION = settings.getString("HARDWARE_INSTALLATION");
                    // read settings.getString("NOTIFICATION_SETTINGS")
                    settingsGetStringNOTIFICATIONSETTINGS = settings.getString("NOTIFICATION_SETTINGS");
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.hardwareInstallationButton, settingsGetStringHARDWAREINSTALLATION);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.notificationSettingsButton, settingsGetStringNOTIFICATIONSETTINGS);
        }
    }
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root) {
        // Inflates fragment_settings without attaching it to root, using the default binding
        // component, so the caller must add the returned view to a parent itself.
        return android.databinding.DataBindingUtil.<FragmentSettingsBinding>inflate(inflater, R.layout.fragment_settings, root, false, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag differs from this layout's root tag throws RuntimeException instead of
        // being bound.
        if (!"layout/fragment_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSettingsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): settings
        flag 1 (0x2L): null
    flag mapping end*/
}
