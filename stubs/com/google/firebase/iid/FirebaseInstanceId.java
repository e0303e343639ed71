// Stand-in for Firebase's FirebaseInstanceId (not served in a version that has the
// FirebaseInstanceIdService the app extends), with the members the app calls: the push token is
// made on this device.
package com.google.firebase.iid;

import java.io.IOException;
import java.util.UUID;

public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;

    private String token;

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    /** The push token: the same until the instance id or the token is deleted, a new one after. */
    public synchronized String getToken() {
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "") + ":" + UUID.randomUUID();
        }
        return token;
    }

    /** Deletes the tokens of the given entity and scope ("*" for all). */
    public synchronized void deleteToken(String authorizedEntity, String scope) throws IOException {
        if ("*".equals(authorizedEntity) && "*".equals(scope)) {
            token = null;
        }
    }

    /** Deletes the instance id: the next token is a new one. */
    public synchronized void deleteInstanceId() throws IOException {
        token = null;
    }
}
