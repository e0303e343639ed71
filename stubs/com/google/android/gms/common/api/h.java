// Stand-in for Play services' AvailabilityException (not served by any registry): carries the
// connection result recorded for each api.
package com.google.android.gms.common.api;

import android.support.v4.util.ArrayMap;

import com.google.android.gms.common.a_2;
import com.google.android.gms.d.fg;

public final class h extends Exception {
    public final ArrayMap<fg<?>, a_2> results;

    public h(ArrayMap<fg<?>, a_2> results) {
        this.results = results;
    }
}
