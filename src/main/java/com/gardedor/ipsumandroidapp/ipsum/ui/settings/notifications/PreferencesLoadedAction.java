/*
 * Builds the transport switches of the notification detail screen from the loaded settings. The
 * settings are stored on the fragment and the transport container is cleared. It then gets a top
 * divider, and after that each option adds a themed switch followed by a divider, so every switch
 * sits between two rules. Each switch starts in its option's selected state and reports toggles
 * through its own TransportCheckedListener. Once the switches exist, the fragment fills the
 * frequencies and is marked loaded.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.notifications;

import android.support.v7.view.ContextThemeWrapper;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.NotificationSettings;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.LoadState;
import com.gardedor.ipsumandroidapp.ipsum.ui.util.UiUtils;

import java.util.ArrayList;

final class PreferencesLoadedAction implements rx.functions.Action1<NotificationSettings>
{
    private final NotificationDetailFragment fragment;

    PreferencesLoadedAction( final NotificationDetailFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public final void call( final NotificationSettings preferences )
    {
        fragment.preferences = preferences;
        ArrayList<NotificationSettings.TransportOption> transportOptions = fragment.preferences.getTransportTypes();
        // Clearing first keeps a repeated load from appending a second set of switches.
        fragment.transportLayout.removeAllViews();
        View firstRule = new View( new ContextThemeWrapper( fragment.getContext(), R.style.dividerStyle ), null, R.style.dividerStyle );
        // Each divider is as wide as the container and 1 dp high, converted to pixels with
        // UiUtils.
        fragment.transportLayout.addView(
                firstRule,
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) UiUtils.dpToPx( 1, fragment.getContext() )
        );
        // With no transport options only the top divider is added.
        for ( NotificationSettings.TransportOption option : transportOptions )
        {
            SwitchCompat button = new SwitchCompat( new ContextThemeWrapper(
                    fragment.getContext(),
                    R.style.switchButtonStyle
            ), null, R.style.switchButtonStyle );
            button.setText( option.getTranslation() );
            // The checked state is set before the listener is attached, so setting the initial
            // state does not call applySelection.
            button.setChecked( option.isSelected() );
            button.setOnCheckedChangeListener( new TransportCheckedListener( option ) );
            fragment.transportLayout.addView(
                    button,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            View rule = new View( new ContextThemeWrapper( fragment.getContext(), R.style.dividerStyle ), null, R.style.dividerStyle );
            fragment.transportLayout.addView(
                    rule,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) UiUtils.dpToPx( 1, fragment.getContext() )
            );
        }
        // Frequencies are filled only after the transport rows exist, and then the screen
        // is shown as loaded.
        fragment.populateFrequencies( fragment.preferences.getNotificationFrequencies() );
        fragment.setState( LoadState.LOADED );
    }
}
