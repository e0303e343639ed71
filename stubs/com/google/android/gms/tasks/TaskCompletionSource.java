// Stand-in for Play services' TaskCompletionSource (not served by any registry), with the task it
// completes.
package com.google.android.gms.tasks;

/**
 * Has no setResult or setException here, unlike Play services' TaskCompletionSource.
 */
public final class TaskCompletionSource<TResult> {
    public final TaskImpl<TResult> task = new TaskImpl<>();
}
