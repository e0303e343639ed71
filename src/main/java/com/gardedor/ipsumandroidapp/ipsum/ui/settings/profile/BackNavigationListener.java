/*
 * Forwards a tap on the toolbar navigation icon to the activity's onBackPressed, so the icon acts
 * like the system back button.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.profile;

import android.view.View;

final class BackNavigationListener implements View.OnClickListener
{
    private final ProfileActivity activity;

    BackNavigationListener( final ProfileActivity activity )
    {
        this.activity = activity;
    }

    @Override
    public final void onClick( final View view )
    {
        activity.onBackPressed();
    }
}
