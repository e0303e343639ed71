/*
 * Screen that shows the latest status entry. onCreate inflates the data-bound layout, binds the
 * toolbar and makes its navigation icon act as back. Each onResume subscribes to the model's
 * status stream through StatusUpdateListener, which stores the first status entry in state and
 * pushes it into the binding. Leaving through back adds that entry's state to the model's pending
 * tokens.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.status;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.binding.ActivityStatusBinding;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.PowerBoxStatus;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.BaseActivity;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Shows the current status.
 */
public class StatusActivity extends BaseActivity {

    /**
     * status info.
     */
    PowerBoxStatus.CpbStatusInfo state;

    /**
     * binding to activity status.
     */
    ActivityStatusBinding binding;
    /**
     * toolbar.
     */
    @SuppressWarnings("unused")
    @BindView(R.id.toolbar_status)
    Toolbar toolbar;

    @Override
    protected final boolean shouldShowStatus() {
        return false;
    }

    @Override
    protected void onCreate(final Bundle savedState) {
        super.onCreate(savedState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_status);
        // Binding must follow setContentView, because the toolbar is looked up in the inflated
        // layout and is used just below.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_close_black_24dp));
        // The close icon routes through onBackPressed, so both ways out record the state token.
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // state stays null until the first status arrives, so backing out before then adds no
        // token.
        if (state != null)
            model.pendingTokens.add(state.getState());
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Delivery is moved to the main thread because the listener updates the binding and the
        // toolbar.
        subscriptions.add(model.statusSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new StatusUpdateListener(this)));
    }

}
