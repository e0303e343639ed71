/*
 * Registered on a ValueAnimator, it copies each frame's animated value onto the tab's shared
 * appBarLayout as its elevation.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.home;

import android.animation.ValueAnimator;

import com.gardedor.ipsumandroidapp.ipsum.ui.common.BaseTabFragment;

/**
 * Gives the tab's app bar the elevation the animator has reached.
 */
final class SegmentedElevationListener implements ValueAnimator.AnimatorUpdateListener {
    private final BaseTabFragment tab;

    SegmentedElevationListener(final BaseTabFragment tab) {
        this.tab = tab;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animation) {
        // The cast needs a float animator; an animator of Integer values would throw
        // ClassCastException here.
        tab.appBarLayout.setElevation((Float) animation.getAnimatedValue());
    }
}
