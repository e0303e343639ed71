package com.gardedor.ipsumandroidapp.ipsum.ui.common;

import android.databinding.BindingAdapter;
import android.graphics.Typeface;
import android.widget.TextView;

public final class TypefaceBindingAdapter {
    @BindingAdapter("android:typeface")
    public static void applyTypeface(TextView view, String typeFace) {
        // Any other value, null included, switches on null and throws a NullPointerException.
        switch (typeFace) {
            case "bold":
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
