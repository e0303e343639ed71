// Stand-in for Play services' API key (GoogleApiManager's key, not served by any registry); used
// here only as a map key.
package com.google.android.gms.internal;

/**
 * Equality is identity here, while Play services' ApiKey compares its api and options.
 */
public final class ApiKey<O> {
}
