// Stand-in for Play services' analytics Tracker (not served by any registry): a(String, String) =
// set(..), a(Map) = send(..). It keeps the values set on it and records each hit sent, with them.
package com.google.android.gms.b;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class i {
    public final Map<String, String> values = new HashMap<>();
    public final List<Map<String, String>> hits = new ArrayList<>();

    public void a(String key, String value) {
        values.put(key, value);
    }

    public void a(Map<String, String> hit) {
        Map<String, String> sent = new HashMap<>(values);
        sent.putAll(hit);
        hits.add(sent);
    }
}
