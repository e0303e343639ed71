package com.gardedor.ipsumandroidapp.ipsum.ui.common;

import com.gardedor.ipsumandroidapp.ipsum.Henson;

import rx.functions.Action1;

final class LoginRedirectListener implements Action1 {
    private final BaseActivity activity;

    LoginRedirectListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object loggedInObject) {
        // A null value means the login state is still unknown. It never triggers a redirect, but
        // it is still passed to onLoginStateChanged.
        final Boolean loggedIn = (Boolean) loggedInObject;

        if (loggedIn != null && !loggedIn && activity.requiresLogin()) {
            activity.startActivity(Henson.with(activity)
                    .gotoLoginActivity()
                    .build());
        }

        activity.onLoginStateChanged(loggedIn);
    }
}
