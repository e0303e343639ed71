/*
 * Error callback for a settings update: whatever was thrown, it shows a short toast with the
 * update-failed message, using the fragment's context.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.notifications;

import android.widget.Toast;

import com.gardedor.ipsumandroidapp.ipsum.R;

final class UpdateFailureAction implements rx.functions.Action1
{
    private final NotificationDetailFragment fragment;

    UpdateFailureAction( final NotificationDetailFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public final void call( final Object throwable )
    {
        Toast.makeText( fragment.getContext(), R.string.Notifications_updateFailed, Toast.LENGTH_SHORT )
                .show();
    }
}
