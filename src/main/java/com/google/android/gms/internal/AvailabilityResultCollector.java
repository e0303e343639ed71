package com.google.android.gms.internal;

/**
 * Collects one connection result per api and completes a single task when the expected count is
 * reached.
 */
public final class AvailabilityResultCollector {
  private com.google.android.gms.tasks.TaskCompletionSource<Void> completionSource;
  private int remaining;
  android.support.v4.util.ArrayMap<ApiKey<?>, com.google.android.gms.common.ConnectionResult> results;
  private boolean failed = false;

  /**
   * Records a result and, when all expected results are recorded, completes the task.
   *
   * @param apiKey the key of the connected api.
   * @param result the connection result returned for that api.
   */
  public final void recordResult(ApiKey<?> apiKey, com.google.android.gms.common.ConnectionResult result) {
    // A repeated apiKey replaces its earlier result but still counts down once more.
    results.put(apiKey, result);
    remaining--;
    if (!result.isSuccess()) {
      failed = true;
    }
    // The task completes once, when the countdown reaches zero; any single unsuccessful result
    // makes it fail.
    if (remaining == 0) {
      if (failed) {
        // fail the task with an exception that carries every recorded result
        com.google.android.gms.common.api.AvailabilityException exception = new com.google.android.gms.common.api.AvailabilityException(results);
        com.google.android.gms.tasks.TaskImpl<Void> task = completionSource.task;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(exception, "Exception must not be null");
        // The completion fields are set under the task lock, and listeners are notified outside
        // it.
        synchronized (task.lock) {
          task.checkNotComplete();
          task.complete = true;
          task.exception = exception;
        }
        task.listeners.flush();
      } else {
        com.google.android.gms.tasks.TaskImpl<Void> task = completionSource.task;
        synchronized (task.lock) {
          task.checkNotComplete();
          task.complete = true;
          // A successful Void task completes with a null result.
          task.result = null;
        }
        task.listeners.flush();
      }
    }
  }
}
