// Stand-in for MPAndroidChart 3.0's IAxisValueFormatter (not served by any registry): the text of an
// axis label for a value, the unused axis parameter left out.
package com.github.mikephil.charting.formatter;

public interface IAxisValueFormatter {
    String getFormattedValue(float value);
}
