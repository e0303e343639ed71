/*
 * Rx error action that puts the profile fragment into the ERROR load state and logs a fixed
 * message with Timber; it does not inspect the throwable.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.profile;

import com.gardedor.ipsumandroidapp.ipsum.ui.common.LoadState;

final class ProfileLoadErrorCallback implements rx.functions.Action1 {
    private final ProfileFragment fragment;

    ProfileLoadErrorCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object throwable) {
        fragment.setLoadState(LoadState.ERROR);
        timber.log.Timber.e("Error happened");
    }
}
