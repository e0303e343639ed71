/*
 * Settings tab screen. It inflates a data-bound layout filled with the model's translations and
 * binds its buttons through ButterKnife. Each click either swaps the content of the current tab
 * (about, disclaimer, FAQ) or starts another activity (gateway, notifications, profile,
 * introduction). Logout is handed to the shared model, which the fragment inherits along with tab.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gardedor.ipsumandroidapp.ipsum.Henson;
import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.binding.FragmentSettingsBinding;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.TabContentFragment;
import com.gardedor.ipsumandroidapp.ipsum.ui.faq.FaqFragment;
import com.gardedor.ipsumandroidapp.ipsum.ui.introduction.IntroductionActivity;
import com.gardedor.ipsumandroidapp.ipsum.ui.legal.AboutFragment;
import com.gardedor.ipsumandroidapp.ipsum.ui.legal.DisclaimerFragment;
import com.gardedor.ipsumandroidapp.ipsum.ui.settings.notifications.NotificationActivity$$IntentBuilder;

public class SettingsFragment extends TabContentFragment {

    @BindView(R.id.gateway_button)
    Button gatewayButton;

    @BindView(R.id.version_textView)
    TextView versionTextView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The binding's root view is what ButterKnife binds and what this method returns, so the
        // data-bound text and the @BindView fields share one view tree.
        final FragmentSettingsBinding FSBinding = FragmentSettingsBinding.inflate(inflater, container);
        FSBinding.setSettings(model.getTranslations());

        // Must run before versionTextView is used below, because the field stays null until the
        // binding has been made.
        ButterKnife.bind(this, FSBinding.getRoot());

        // set version tag
        versionTextView.setText("Version 2.0.4 build 13");

        return FSBinding.getRoot();
    }

    @Override
    public final String getTitle(Context context) {
        return context.getString(R.string.settings_title);
    }

    @OnClick
    public void startAbout() {
        // showContent swaps the content fragment inside the current tab instead of opening a new
        // screen; startDisclaimer and startFaq work the same way.
        tab.showContent(new AboutFragment());
    }

    @OnClick
    public void startDisclaimer() {
        tab.showContent(new DisclaimerFragment());
    }

    @OnClick
    public void openNotifications() {
        // The notifications intent comes from its IntentBuilder directly, using the context held
        // by Henson.with.
        startActivity(new NotificationActivity$$IntentBuilder(Henson.with(getContext()).context).build());
    }

    @OnClick
    public void startFaq() {
        tab.showContent(new FaqFragment());
    }

    @OnClick
    public void startGateway() {
        startActivity(Henson.with(getContext()).gotoGatewayActivity().build());
    }

    @OnClick
    public void logout() {
        model.logout();
    }

    @OnClick
    public void startInfo() {
        startActivity(new Intent(getActivity(), IntroductionActivity.class));
    }

    @OnClick
    public void startProfile() {
        // The builder stores inLoginFlow as false in the intent extras for the profile screen.
        startActivity(Henson.with(getContext()).gotoProfileActivity().inLoginFlow(false).build());
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
