// Stand-in for Play services' internal Task implementation (not served by any registry), with the
// members used here.
package com.google.android.gms.tasks;

import java.util.ArrayDeque;
import java.util.Queue;

public final class TaskImpl<TResult> {
    public final Object lock = new Object();
    public final Listeners listeners = new Listeners();
    public boolean complete;
    public TResult result;
    public Exception exception;

    public void checkNotComplete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public static final class Listeners {
        public final Queue<Runnable> queue = new ArrayDeque<>();

        /** Runs each listener waiting for completion, once. */
        public void flush() {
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
