/*
 * Opens the notification detail screen when a category row is tapped. The chosen category goes
 * into an intent built with Henson, and the fragment starts it, so the fragment must still be
 * attached.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.notifications;

import com.gardedor.ipsumandroidapp.ipsum.Henson;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.CategoryTranslation;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.ValueConsumer;

final class CategorySelectedListener implements ValueConsumer<CategoryTranslation>
{
    private final NotificationsFragment fragment;

    CategorySelectedListener( final NotificationsFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public final void accept( final CategoryTranslation category )
    {
        fragment.startActivity(
                Henson.with( fragment.getContext() )
                        .gotoNotificationDetailActivity()
                        .notificationCategory( category )
                        .build()
        );
    }
}
