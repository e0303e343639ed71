/*
 * Hands every touch on its view to a ScaleGestureDetector through
 * DeviceDetailFragment.forwardTouch, and returns that result as whether the event was consumed.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.home;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

final class ScaleTouchListener implements View.OnTouchListener {
    private final ScaleGestureDetector detector;

    ScaleTouchListener(final ScaleGestureDetector detector) {
        this.detector = detector;
    }

    @Override
    public final boolean onTouch(final View v, final MotionEvent me) {
        return DeviceDetailFragment.forwardTouch(detector, me);
    }
}
