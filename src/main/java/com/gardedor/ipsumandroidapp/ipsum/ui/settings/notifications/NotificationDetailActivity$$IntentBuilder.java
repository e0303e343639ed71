/*
 * Step builder for the notification detail intent: the category must be supplied first, and only
 * the returned step offers build, which copies the bundled extras into the intent.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.notifications;

import android.content.Context;
import android.content.Intent;

import com.gardedor.ipsumandroidapp.ipsum.model.remote.CategoryTranslation;

public class NotificationDetailActivity$$IntentBuilder {
  com.f2prateek.dart.henson.Bundler bundler = com.f2prateek.dart.henson.Bundler.create();

  Intent intent;

  public NotificationDetailActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, NotificationDetailActivity.class);
  }

  public NotificationCategoryStep notificationCategory(CategoryTranslation category) {
    // This key must match the one the extra injector reads.
    bundler.put("notificationCategory", category);
    return new NotificationCategoryStep();
  }

  public final class NotificationCategoryStep {
    public final Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
