// Stand-in for Firebase's RemoteMessage (served only in versions without the
// FirebaseInstanceIdService the app also uses): a message's sender, data and notification.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    /** The data payload: every string entry but the sender and the gcm/google keys. */
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.equals("from") && !key.equals("collapse_key")
                    && !key.equals("message_type") && !key.startsWith("google.") && !key.startsWith("gcm.")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    /** The notification part, null for a data-only message. */
    public Notification getNotification() {
        return bundle.containsKey("gcm.notification.body") ? new Notification(bundle.getString("gcm.notification.body")) : null;
    }

    public static final class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
