// Stand-in for Play services' TaskCompletionSource (not served by any registry): field a = the task
// it completes.
package com.google.android.gms.e;

public final class b_2<TResult> {
    public final e_2<TResult> a = new e_2<>();
}
