/*
 * Data binding adapter for android:typeface on TextViews, where the strings "bold" and "italic"
 * select those styles.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.common;

import android.databinding.BindingAdapter;
import android.graphics.Typeface;
import android.widget.TextView;

public final class TypefaceBindingAdapter {
    @BindingAdapter("android:typeface")
    public static void applyTypeface(TextView view, String typeFace) {
        // Any other value gives the normal typeface; null throws a NullPointerException.
        switch (typeFace) {
            case "bold":
                // A null family with a style gives the default typeface in that style.
                view.setTypeface(null, Typeface.BOLD);
                return;
            case "italic":
                view.setTypeface(null, Typeface.ITALIC);
                return;
            default:
                view.setTypeface(null, Typeface.NORMAL);
        }
    }
}
