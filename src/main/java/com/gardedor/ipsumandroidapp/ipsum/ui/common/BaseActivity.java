/*
 * Base for activities that takes the repository from the application in onCreate and, on every
 * resume, subscribes on the main thread to its login and status streams. onPause clears both
 * subscriptions, so each resume starts exactly one fresh pair. Subclasses steer the redirects
 * through requiresLogin, onLoginStateChanged and shouldShowStatus.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.common;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.gardedor.ipsumandroidapp.ipsum.Henson;
import com.gardedor.ipsumandroidapp.ipsum.IpsumApp;
import com.gardedor.ipsumandroidapp.ipsum.model.IpsumRepository;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.PowerBoxStatus;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseActivity extends AppCompatActivity {
    protected IpsumRepository model;
    protected CompositeSubscription subscriptions;

    protected boolean requiresLogin() {
        return true;
    }

    protected void onLoginStateChanged(Boolean loggedIn) {

    }

    protected boolean shouldShowStatus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        model = ((IpsumApp) getApplication()).repository;
        subscriptions = new CompositeSubscription();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // clear unsubscribes but keeps the composite usable for the next onResume; without it each
        // resume would stack another pair of listeners.
        subscriptions.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
        subscriptions.add(
                model.loggedIn.observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LoginRedirectListener(this))
        );

        subscriptions.add(
                model.statusSubject.observeOn(AndroidSchedulers.mainThread())
                        .subscribe((PowerBoxStatus status) -> {
                            if (status != null) {
                                // The status screen opens only for a non-null status that is not
                                // "HEALTHY", when the subclass allows it and the first
                                // getCpbStatus entry's state is not among the repository's
                                // pendingTokens.
                                if (!status.getStatus().equals("HEALTHY")) {
                                    if (shouldShowStatus()) {
                                        // An unhealthy status must carry at least one getCpbStatus
                                        // entry, or indexing the first one throws.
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
