// Stand-in for Play services' analytics Tracker, with the members the app calls. It keeps the values
// set on it and records each hit sent, with them.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Tracker {
    public final Map<String, String> values = new HashMap<>();
    public final List<Map<String, String>> hits = new ArrayList<>();

    public void set(String key, String value) {
        values.put(key, value);
    }

    public void send(Map<String, String> hit) {
        Map<String, String> sent = new HashMap<>(values);
        sent.putAll(hit);
        hits.add(sent);
    }
}
