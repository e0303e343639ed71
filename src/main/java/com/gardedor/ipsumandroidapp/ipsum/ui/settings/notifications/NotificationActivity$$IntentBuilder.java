/*
 * Builds the intent that opens the notification settings activity; nothing is put into the Henson
 * bundler, so build copies an empty bundle.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.notifications;

import android.content.Context;
import android.content.Intent;

public class NotificationActivity$$IntentBuilder {
  private com.f2prateek.dart.henson.Bundler bundler = com.f2prateek.dart.henson.Bundler.create();

  private Intent intent;

  public NotificationActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, NotificationActivity.class);
  }

  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
