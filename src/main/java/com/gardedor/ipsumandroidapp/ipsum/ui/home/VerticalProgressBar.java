/*
 * Starting values come from XML attributes. setMax redraws at once, while setProgress and
 * setBarColor start 400 ms animators that report each frame to ProgressUpdateListener or
 * ColorUpdateListener. onDraw reads max, progress and progressPaint on every pass.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.home;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.gardedor.ipsumandroidapp.ipsum.R;

/**
 * A RelativeLayout that draws a grey background and, over it, a bar growing from the bottom in
 * proportion to progress / max.
 */
public class VerticalProgressBar extends RelativeLayout {
    /**
     * A max of 0 draws only the background.
     */
    int max;
    int progress;

    Paint backgroundPaint;
    Paint progressPaint;

    ObjectAnimator progressAnimator;
    ObjectAnimator colorAnimator;

    public VerticalProgressBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // A RelativeLayout skips onDraw by default, so without this call no bar would be drawn.
        setWillNotDraw(false);
        backgroundPaint = new Paint();
        backgroundPaint.setColor(ResourcesCompat.getColor(context.getResources(), R.color
                .progessBarGrey, null));
        progressPaint = new Paint();
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.VerticalProgressBar,
                0, 0);
        try {
            // attribute indices: 0 = bar color, 1 = max, 2 = progress
            progressPaint.setColor(typedArray.getInt(R.styleable.VerticalProgressBar_vpb_barColor,
                    ResourcesCompat.getColor(getResources(), android.R.color.black, null)));
            // Defaults are max 100 and progress 0. setProgress here starts an animation from the
            // field's initial 0.
            setMax(typedArray.getInteger(R.styleable.VerticalProgressBar_vpb_max, 100));
            setProgress(typedArray.getInteger(R.styleable.VerticalProgressBar_vpb_progress, 0));
        } finally {
            // Recycled in finally, so the TypedArray is returned even if reading an attribute
            // throws.
            typedArray.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), backgroundPaint);
        // For example, height 200, progress 30 and max 100 put the top at 200 - 60 = 140, so the
        // bar is 60 px tall. Progress above max gives a negative top, and the bar fills the whole
        // view.
        if (max != 0) {
            // The filled height is height * progress / max, in floats, so a max above the
            // height still draws. A max of 0 is skipped to avoid division by zero.
            canvas.drawRect(0, canvas.getHeight() - ((float) canvas.getHeight() * progress / max),
                    canvas.getWidth(), canvas.getHeight(), progressPaint);
        }
    }

    public void setBarColor(final int color) {
        // Animates the paint from its current colour to the new one through ArgbEvaluator, so the
        // hue blends instead of jumping.
        colorAnimator = ObjectAnimator.ofObject(progressPaint, "color", new ArgbEvaluator(),
                progressPaint.getColor(), color);
        colorAnimator.setDuration(400);
        colorAnimator.addUpdateListener(new ColorUpdateListener(this));
        colorAnimator.start();
    }

    public void setMax(final int max) {
        this.max = max;
        invalidate();
        // invalidate redraws with the new ratio.
        requestLayout();
    }

    public void setProgress(final int value) {
        // Starts from the progress field's value at call time, and the field is replaced each call
        // with the newest animator.
        progressAnimator = ObjectAnimator.ofInt(this, "SWEEP_ANGLE", progress, value);
        progressAnimator.setDuration(400);
        progressAnimator.addUpdateListener(new ProgressUpdateListener(this));
        progressAnimator.start();
    }
}
