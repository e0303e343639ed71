package com.gardedor.ipsumandroidapp.ipsum.ui.home;

import android.animation.ValueAnimator;

/**
 * Takes the animated progress as the bar's sweepAngle and redraws the bar.
 */
final class SweepUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final VerticalProgressBar bar;

    SweepUpdateListener(final VerticalProgressBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animation) {
        bar.sweepAngle = (Integer) animation.getAnimatedValue();
        bar.invalidate();
    }
}
