// Stand-in for Play services' AvailabilityException (not served by any registry): carries the
// connection result recorded for each api.
package com.google.android.gms.common.api;

import android.support.v4.util.ArrayMap;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ApiKey;

public final class AvailabilityException extends Exception {
    public final ArrayMap<ApiKey<?>, ConnectionResult> results;

    public AvailabilityException(ArrayMap<ApiKey<?>, ConnectionResult> results) {
        this.results = results;
    }
}
