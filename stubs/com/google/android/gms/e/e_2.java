// Stand-in for Play services' internal Task implementation (not served by any registry): a = lock,
// b = listener queue (b.a() runs the listeners), c = complete, d = result, e = exception,
// a() = check that the task is not complete yet.
package com.google.android.gms.e;

import java.util.ArrayDeque;
import java.util.Queue;

public final class e_2<TResult> {
    public final Object a = new Object();
    public final Listeners b = new Listeners();
    public boolean c;
    public TResult d;
    public Exception e;

    public void a() {
        if (c) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public static final class Listeners {
        public final Queue<Runnable> queue = new ArrayDeque<>();

        /** Runs each listener waiting for completion, once. */
        public void a() {
            Runnable listener;
            while ((listener = poll()) != null) {
                listener.run();
            }
        }

        private synchronized Runnable poll() {
            return queue.poll();
        }
    }
}
