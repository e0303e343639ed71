/*
 * Rx error action for a failed profile update request: it shows the short Profile_UpdateFailed
 * toast on the fragment's context and ignores the throwable.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.profile;

import android.widget.Toast;

import com.gardedor.ipsumandroidapp.ipsum.R;

final class ProfileUpdateFailedCallback implements rx.functions.Action1 {
    private final ProfileFragment fragment;

    ProfileUpdateFailedCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object throwable) {
        Toast.makeText(fragment.getContext(), R.string.Profile_UpdateFailed, Toast.LENGTH_SHORT).show();
    }
}
