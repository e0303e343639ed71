package com.gardedor.ipsumandroidapp.ipsum.ui.home;

import android.animation.ValueAnimator;

/**
 * The animator changes the paint's colour; the bar is redrawn with it on each step.
 */
final class ColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final VerticalProgressBar bar;

    ColorUpdateListener(final VerticalProgressBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animation) {
        // The animated value is not read here; the redraw alone shows the new colour.
        bar.invalidate();
    }
}
