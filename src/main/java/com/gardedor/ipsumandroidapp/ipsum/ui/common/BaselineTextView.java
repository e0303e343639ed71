/*
 * TextView that reports the baseline of its last line instead of its first, so baseline alignment
 * with neighbouring views follows the bottom line of wrapped text.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

public class BaselineTextView extends TextView {
    public BaselineTextView(Context context) {
        super(context);
    }

    public BaselineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaselineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("NewApi")
    public BaselineTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int getBaseline() {
        final Layout layout = getLayout();
        if (layout == null) {
            return super.getBaseline();
        } else {
            // super.getBaseline() is the first line's baseline plus the view's offset, so
            // subtracting that line's layout baseline leaves the offset; 40 minus 30 leaves 10,
            // and a last-line baseline of 90 then gives 100.
            int textBottomPadding = super.getBaseline() - layout.getLineBaseline(0);

            return textBottomPadding + layout.getLineBaseline(layout.getLineCount() - 1);
        }
    }
}
