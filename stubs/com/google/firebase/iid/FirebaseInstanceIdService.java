// Stand-in for Firebase's FirebaseInstanceIdService (not served by any registry): b() =
// onTokenRefresh(), called each time the service is started with a token-refresh event.
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {
    public void b() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        b();
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
