// Stand-in for Play services' ConnectionResult (not served by any registry), with the members
// called here.
package com.google.android.gms.common;

public final class ConnectionResult {
    public final int statusCode;

    public ConnectionResult(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isSuccess() {
        return statusCode == 0;
    }
}
