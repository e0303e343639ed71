// Stand-in for AutoFitTextView's AutoResizeTextView (not served by any registry): a TextView that
// shrinks its text size, from the size set in the layout down, until the text fits its width.
package com.lb.auto_fit_textview;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class AutoResizeTextView extends TextView {
    private final float maxTextSize;

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxTextSize = getTextSize();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (width <= 0) {
            return;
        }
        TextPaint paint = new TextPaint(getPaint());
        float size = maxTextSize;
        paint.setTextSize(size);
        String text = getText().toString();
        // Fits one line to the width only, while the library also fits height and line count.
        while (size > 1 && paint.measureText(text) > width) {
            paint.setTextSize(--size);
        }
        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
