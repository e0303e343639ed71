/*
 * Receives the loaded list of category translations, makes it the fragment adapter's data, and
 * asks the adapter to redraw so the category list shows the new rows.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.notifications;

import com.gardedor.ipsumandroidapp.ipsum.model.remote.CategoryTranslation;

import java.util.ArrayList;

final class CategoriesLoadedAction implements rx.functions.Action1<ArrayList<CategoryTranslation>>
{
    private final NotificationsFragment fragment;

    CategoriesLoadedAction( final NotificationsFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public final void call( final ArrayList<CategoryTranslation> categories )
    {
        fragment.adapter.categories = categories;
        fragment.adapter.notifyDataSetChanged();
    }
}
