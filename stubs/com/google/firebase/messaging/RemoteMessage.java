// Stand-in for Firebase's RemoteMessage (not served by any registry): field a = the message Bundle
// ("from" = getFrom()), a() = getData(), b() = getNotification(), whose field a = getBody().
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class a_2 {
    public final Bundle a;

    public a_2(Bundle bundle) {
        a = bundle;
    }

    /** The data payload: every string entry but the sender and the gcm/google keys. */
    public Map<String, String> a() {
        Map<String, String> data = new HashMap<>();
        for (String key : a.keySet()) {
            Object value = a.get(key);
            if (value instanceof String && !key.equals("from") && !key.equals("collapse_key")
                    && !key.equals("message_type") && !key.startsWith("google.") && !key.startsWith("gcm.")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    /** The notification part, null for a data-only message. */
    public Notification b() {
        return a.containsKey("gcm.notification.body") ? new Notification(a.getString("gcm.notification.body")) : null;
    }

    public static final class Notification {
        public final String a;

        Notification(String body) {
            a = body;
        }
    }
}
