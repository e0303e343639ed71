// Stand-in for Play services' GoogleAnalytics (not served by any registry), under the names the app
// calls: a(Context) = getInstance(Context), b() = newTracker(...).
package com.google.android.gms.b;

import android.content.Context;

public final class e_2 {
    private static e_2 instance;

    public static synchronized e_2 a(Context context) {
        if (instance == null) {
            instance = new e_2();
        }
        return instance;
    }

    public i b() {
        return new i();
    }
}
