/*
 * Firebase calls onTokenRefresh when the instance ID token changes; the token is read back and
 * passed to the app-wide repository kept by IpsumApp.
 */
package com.gardedor.ipsumandroidapp.ipsum.model.services;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.gardedor.ipsumandroidapp.ipsum.IpsumApp;
import com.gardedor.ipsumandroidapp.ipsum.model.IpsumRepository;

import timber.log.Timber;

public class IpsumFirebaseInstanceIDService extends FirebaseInstanceIdService {

    @Override
    public final void onTokenRefresh() {
        // The new token goes straight to sendPushToken; onResume sends the current token again.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Timber.d("Refreshed token");
        // The cast requires the running Application to be an IpsumApp.
        IpsumApp app = (IpsumApp) getApplication();
        IpsumRepository repository = app.repository;
        repository.sendPushToken(refreshedToken);
    }

}
