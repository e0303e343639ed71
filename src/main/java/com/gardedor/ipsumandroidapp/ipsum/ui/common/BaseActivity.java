package com.gardedor.ipsumandroidapp.ipsum.ui.common;

import android.os.Bundle;
import android.support.v7.app.c_2;

import com.gardedor.ipsumandroidapp.ipsum.Henson;
import com.gardedor.ipsumandroidapp.ipsum.IpsumApp;
import com.gardedor.ipsumandroidapp.ipsum.model.IpsumRepository;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.PowerBoxStatus;

public abstract class BaseActivity extends c_2 {
    protected IpsumRepository model;
    protected d.i.b_2 subscriptions;

    public boolean requiresLogin() {
        return true;
    }

    public void onLoginStateChanged(Boolean loggedIn) {

    }

    public boolean shouldShowStatus() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The repository is shared app-wide and taken from the application object.
        model = ((IpsumApp) getApplication()).a;
        subscriptions = new d.i.b_2();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // All subscriptions are dropped on pause and recreated in onResume, so listeners run only
        // while the activity is visible.
        subscriptions.a();
    }

    @Override
    public void onResume() {
        super.onResume();
        subscriptions.a(
                model.loggedIn.a(d.a.b.a_2.a())
                        .a(new LoginRedirectListener(this))
        );

        subscriptions.a(
                model.statusSubject.a(d.a.b.a_2.a())
                        .a((PowerBoxStatus status) -> {
                            if (status != null) {
                                // A status screen opens only when the status is not "HEALTHY", the
                                // activity allows it, and the first box's state is not pending.
                                // This assumes getCpbStatus() returns at least one entry.
                                if (!status.getStatus().equals("HEALTHY")) {
                                    if (shouldShowStatus()) {
                                        if (!model.pendingTokens.contains(status.getCpbStatus()[0].getState())) {
                                            startActivity(Henson.with(this).gotoStatusActivity().build());
                                        }
                                    }
                                }
                            }
                        })
        );

    }
}
