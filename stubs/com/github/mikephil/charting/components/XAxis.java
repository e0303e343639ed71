// Stand-in for MPAndroidChart 3.0's XAxis (not served by any registry), with the members the app calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Stores each setting as given; unlike MPAndroidChart, it doesn't clamp label counts to 2..25 or
 * supply a default formatter.
 */
public class XAxis {
    public float axisMinimum;
    public float axisMaximum;
    public float granularity = 1f;
    public boolean granularityEnabled;
    public int labelCount = 6;
    private IAxisValueFormatter valueFormatter;

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public void setLabelCount(int count) {
        labelCount = count;
    }

    public void setGranularityEnabled(boolean enabled) {
        granularityEnabled = enabled;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
