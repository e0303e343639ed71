// Stand-in for Play services' internal API key type (GoogleApiManager's key, not served by any
// registry): only used as a map key by com.google.android.gms.d.a_2.
package com.google.android.gms.d;

public final class fg<O> {
}
