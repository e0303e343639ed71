/*
 * Forwards a click on the profile advance button to the fragment's onAdvance, which validates and
 * saves.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.profile;

import android.view.View;

final class AdvanceButtonListener implements View.OnClickListener
{
    private final ProfileFragment fragment;

    AdvanceButtonListener( final ProfileFragment fragment )
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick( final View view )
    {
        fragment.onAdvance();
    }
}
