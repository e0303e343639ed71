package com.gardedor.ipsumandroidapp.ipsum.ui.settings.profile;

import com.gardedor.ipsumandroidapp.ipsum.ui.common.LoadState;

/**
 * Switches the fragment to the error state; the received throwable itself is not used.
 */
final class ProfileLoadErrorCallback implements d.c.b_2 {
    private final ProfileFragment fragment;

    ProfileLoadErrorCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object throwable) {
        fragment.setLoadState(LoadState.ERROR);
        e.a.a_2.b("Error happened");
    }
}
