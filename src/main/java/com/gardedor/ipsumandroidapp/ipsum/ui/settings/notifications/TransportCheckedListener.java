/*
 * Ties one switch to one transport option, passing the option and the switch's new state to the
 * detail fragment's static applySelection on each checked change.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.notifications;

import android.widget.CompoundButton;

import com.gardedor.ipsumandroidapp.ipsum.model.remote.NotificationSettings;

final class TransportCheckedListener implements CompoundButton.OnCheckedChangeListener
{
    private final NotificationSettings.TransportOption option;

    TransportCheckedListener( final NotificationSettings.TransportOption option )
    {
        this.option = option;
    }

    @Override
    public final void onCheckedChanged( final CompoundButton compoundButton, final boolean isChecked )
    {
        NotificationDetailFragment.applySelection( option, isChecked );
    }
}
