// Stand-in for Firebase's FirebaseInstanceId (not served by any registry), under the names the app
// calls: a() = getInstance(), b() = getToken(), field a with a(..) = deleteToken, b() = deleteInstanceId.
package com.google.firebase.iid;

import android.os.Bundle;

import java.io.IOException;
import java.util.UUID;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;

    /** The instance id and the push token made for it on this device. */
    public final Store a = new Store();

    public static synchronized FirebaseInstanceId a() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    /** The push token: the same until the instance id is deleted, a new one after. */
    public String b() {
        return a.token();
    }

    public static final class Store {
        private String token;

        synchronized String token() {
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "") + ":" + UUID.randomUUID();
            }
            return token;
        }

        /** Deletes the tokens of the given entity and scope ("*" for all). */
        public synchronized void a(String authorizedEntity, String scope, Bundle options) throws IOException {
            if ("*".equals(authorizedEntity) && "*".equals(scope)) {
                token = null;
            }
        }

        /** Deletes the instance id: the next token is a new one. */
        public synchronized void b() throws IOException {
            token = null;
        }
    }
}
