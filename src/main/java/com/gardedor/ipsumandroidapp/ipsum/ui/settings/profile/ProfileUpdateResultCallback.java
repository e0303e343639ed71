/*
 * Rx success action for the profile update response. A successful (2xx) status shows the success
 * toast and finishes the host activity. Any other status shows the failure toast and leaves the
 * screen open, so the user can retry.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.profile;

import android.widget.Toast;

import com.gardedor.ipsumandroidapp.ipsum.R;

final class ProfileUpdateResultCallback implements rx.functions.Action1<retrofit2.Response<?>> {
    private final ProfileFragment fragment;

    ProfileUpdateResultCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(retrofit2.Response<?> apiResult) {
        if(apiResult.isSuccessful()) {
            Toast.makeText(fragment.getContext(), R.string.Profile_UpdateSuccess, Toast.LENGTH_SHORT).show();
            fragment.getActivity().finish();
        } else {
            Toast.makeText(fragment.getContext(), R.string.Profile_UpdateFailed, Toast.LENGTH_SHORT).show();
        }
    }
}
