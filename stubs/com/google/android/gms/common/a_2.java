// Stand-in for Play services' ConnectionResult (not served by any registry): b() = isSuccess().
package com.google.android.gms.common;

public final class a_2 {
    public final int statusCode;

    public a_2(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean b() {
        return statusCode == 0;
    }
}
