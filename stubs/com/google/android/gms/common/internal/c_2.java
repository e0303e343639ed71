// Stand-in for Play services' Preconditions (not served by any registry): a(Object, Object) =
// checkNotNull(reference, message).
package com.google.android.gms.common.internal;

public final class c_2 {
    public static <T> T a(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
