/*
 * Static helpers for converting dp to pixels and formatting past times as relative text.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.Date;

import org.ocpsoft.prettytime.PrettyTime;

public final class UiUtils {
    public static float dpToPx(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Scales by the device density over the 160 dpi baseline; 8 dp at 480 dpi gives 8 × 3 = 24
        // px.
        float px = dp * (metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
        return px;
    }

    public static String timeAgo(long unixSeconds) {
        PrettyTime p = new PrettyTime(new Date());
        // The argument is in seconds while Date takes milliseconds, hence the factor of 1000; the
        // text is relative to the current time.
        return p.format(new Date(unixSeconds * 1000));
    }

    public static void setPaddingDp(View view, int dpLeft, int dpTop, int dpRight, int dpBottom) {
        // Each value is truncated by the cast; 1.5 dp at 240 dpi is 2.25 px and becomes 2.
        view.setPadding((int) dpToPx(dpLeft, view.getContext()),
                (int) dpToPx(dpTop, view.getContext()),
                (int) dpToPx(dpRight, view.getContext()),
                (int) dpToPx(dpBottom, view.getContext()));
        view.requestLayout();
    }
}
