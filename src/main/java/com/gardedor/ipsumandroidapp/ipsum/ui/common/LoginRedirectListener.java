/*
 * Subscriber to the login stream: a false value opens the login screen when the activity requires
 * login, and every value is then passed to onLoginStateChanged.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.common;

import com.gardedor.ipsumandroidapp.ipsum.Henson;

import rx.functions.Action1;

final class LoginRedirectListener implements Action1<Boolean> {
    private final BaseActivity activity;

    LoginRedirectListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Boolean loggedIn) {
        // A null value never redirects but is still passed on below.
        if (loggedIn != null && !loggedIn && activity.requiresLogin()) {
            activity.startActivity(Henson.with(activity)
                    .gotoLoginActivity()
                    .build());
        }

        activity.onLoginStateChanged(loggedIn);
    }
}
