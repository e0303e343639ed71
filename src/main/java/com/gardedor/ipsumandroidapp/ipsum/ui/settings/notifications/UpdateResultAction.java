/*
 * Handles the HTTP response of a settings update. A successful status shows a success toast and
 * finishes the hosting activity. Any other status shows the failure toast and leaves the screen
 * open.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.notifications;

import android.widget.Toast;

import com.gardedor.ipsumandroidapp.ipsum.R;

final class UpdateResultAction implements rx.functions.Action1<retrofit2.Response<?>>
{
    private final NotificationDetailFragment fragment;

    UpdateResultAction( final NotificationDetailFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public final void call( final retrofit2.Response<?> result )
    {
        // Retrofit's isSuccessful is true only for status codes 200 to 299, so a 400, for example,
        // takes the else branch.
        if ( result.isSuccessful() )
        {
            Toast.makeText( fragment.getContext(), R.string.Notifications_updateSuccess, Toast.LENGTH_SHORT )
                    .show();
            fragment.getActivity().finish();
        }
        else
        {
            Toast.makeText( fragment.getContext(), R.string.Notifications_updateFailed, Toast.LENGTH_SHORT )
                    .show();
        }
    }
}
