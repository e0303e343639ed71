// Stand-in for Play services' measurement AppMetadata (not served by any registry): the 12 values
// that AppMetadataCreator writes and reads as SafeParcel fields 2 to 13.
package com.google.android.gms.internal;

public final class AppMetadata {
    public final String a;
    public final String b;
    public final String c;
    public final String d;
    public final long e;
    public final long f;
    public final String g;
    public final boolean h;
    public final boolean i;
    public final long j;
    public final String k;
    public final long l;

    public AppMetadata(String a, String b, String c, String d, long e, long f, String g, boolean h, boolean i, long j, String k, long l) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
    }
}
