/*
 * Copies the required notificationCategory extra from the source into the detail activity's
 * category field, throwing if the extra is absent.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.notifications;

import com.gardedor.ipsumandroidapp.ipsum.model.remote.CategoryTranslation;

public class NotificationDetailActivity$$ExtraInjector {
  public static void inject(com.f2prateek.dart.Dart.Finder finder, NotificationDetailActivity target, Object source) {
    Object notificationCategory = finder.getExtra(source, "notificationCategory");
    if (notificationCategory == null) {
      throw new IllegalStateException("Required extra with key 'notificationCategory' for field 'notificationCategory' was not found. If this extra is optional add '@Nullable' annotation.");
    }
    // The cast fails if the extra holds something other than a CategoryTranslation.
    target.category = (CategoryTranslation) notificationCategory;
  }
}
