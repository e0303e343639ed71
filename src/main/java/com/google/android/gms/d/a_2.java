package com.google.android.gms.d;

public final class a_2 {
  private com.google.android.gms.e.b_2<Void> b;
  private int c;
  android.support.v4.util.ArrayMap<fg<?>, com.google.android.gms.common.a_2> a;
  private boolean d = false;

  /**
   * Records a result and, when all expected results are recorded, completes the task.
   *
   * @param apiKey the key of the connected api.
   * @param result the connection result returned for that api.
   */
  public final void a(fg<?> apiKey, com.google.android.gms.common.a_2 result) {
    a.put(apiKey, result);
    c--;
    if (!result.b()) {
      d = true;
    }
    // The task completes once, when the countdown reaches zero; any single unsuccessful result
    // makes it fail.
    if (c == 0) {
      if (d) {
        // fail the task with an exception that carries every recorded result
        com.google.android.gms.common.api.h exception = new com.google.android.gms.common.api.h(a);
        com.google.android.gms.e.e_2<Void> task = b.a;
        com.google.android.gms.common.internal.c_2.a(exception, "Exception must not be null");
        // The completion fields are set under the task lock, and listeners are notified outside
        // it.
        synchronized (task.a) {
          task.a();
          task.c = true;
          task.e = exception;
        }
        task.b.a();
      } else {
        com.google.android.gms.e.e_2<Void> task = b.a;
        synchronized (task.a) {
          task.a();
          task.c = true;
          task.d = null;
        }
        task.b.a();
      }
    }
  }
}
