/*
 * Feeds the category list to a RecyclerView. Each row is inflated from the notification row layout
 * and wrapped in a binding view holder, then data binding gives it its category and the shared tap
 * listener. The categories field is package-visible so a loaded action can replace it and then
 * call notifyDataSetChanged.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.notifications;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.CategoryTranslation;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.BindingViewHolder;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.ValueConsumer;

import java.util.ArrayList;

public final class NotificationCategoryAdapter extends RecyclerView.Adapter
{
    ArrayList<CategoryTranslation>    categories;
    private ValueConsumer<CategoryTranslation> listener;

    public NotificationCategoryAdapter( final ValueConsumer<CategoryTranslation> listener )
    {
        this.listener = listener;
    }

    @Override
    public final int getItemCount()
    {
        // A null list, before loading finishes, counts as zero rows, so onBindViewHolder never
        // runs while categories is null.
        return categories != null ? categories.size() : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder( final ViewGroup parent, final int viewType )
    {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        final View view = LayoutInflater.from( parent.getContext() )
                .inflate( R.layout.row_notification, parent, false );
        return new BindingViewHolder( view );
    }

    @Override
    public final void onBindViewHolder( final RecyclerView.ViewHolder viewHolder, final int position )
    {
        // The cast holds because onCreateViewHolder only ever returns a BindingViewHolder.
        BindingViewHolder holder = (BindingViewHolder) viewHolder;

        // data-binding variable ids of the row layout: the category and the click listener
        holder.binding.setVariable( 22, categories.get( position ) );
        holder.binding.setVariable( 16, listener );
    }
}
