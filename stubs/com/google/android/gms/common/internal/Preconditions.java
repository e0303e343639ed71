// Stand-in for Play services' Preconditions (not served by any registry), with the members called
// here.
package com.google.android.gms.common.internal;

public final class Preconditions {
    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
