// Stand-in for MPAndroidChart 3.0's IAxisValueFormatter (not served by any registry): a(float) =
// getFormattedValue(value, axis), the unused axis left out.
package com.github.mikephil.charting.e;

public interface d_2 {
    String a(float value);
}
