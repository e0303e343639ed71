/*
 * Shows the privacy policy screen: a data-bound layout that receives this activity as its
 * variable, with one text view whose links respond to taps.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.introduction;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.binding.ActivityPrivacyPolicyBinding;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.BaseActivity;

public class PrivacyPolicyActivity extends BaseActivity {

    private ActivityPrivacyPolicyBinding binding;

    @BindView(R.id.link_textview) TextView linkTextView;

    @Override
    protected final boolean requiresLogin() {
        return false;
    }

    @Override
    protected final boolean shouldShowStatus() {
        return false;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding =
                DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy);
        binding.setActivity(this);
        // Must follow setContentView, since it looks up link_textview in the views that call just
        // set.
        ButterKnife.bind(this);
        // Without a link movement method, links in the text view would not react to taps.
        linkTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
