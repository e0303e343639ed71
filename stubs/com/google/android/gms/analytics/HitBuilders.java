// Stand-in for Play services' analytics HitBuilders (not served by any registry): c_2 is the
// ScreenViewBuilder, a() = build().
package com.google.android.gms.b;

import java.util.HashMap;
import java.util.Map;

public final class f {
    public static class c_2 {
        public Map<String, String> a() {
            Map<String, String> hit = new HashMap<>();
            hit.put("&t", "screenview");
            return hit;
        }
    }
}
