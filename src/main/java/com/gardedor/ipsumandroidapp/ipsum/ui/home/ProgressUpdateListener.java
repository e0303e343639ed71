package com.gardedor.ipsumandroidapp.ipsum.ui.home;

import android.animation.ValueAnimator;

/**
 * Takes the animated progress as the bar's progress and redraws the bar.
 */
final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final VerticalProgressBar bar;

    ProgressUpdateListener(final VerticalProgressBar bar) {
        this.bar = bar;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animation) {
        // The animator must produce Integer values; a float animator would make this cast throw.
        bar.progress = (Integer) animation.getAnimatedValue();
        bar.invalidate();
    }
}
