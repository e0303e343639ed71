// Stand-in for MPAndroidChart 3.0's XAxis (not served by any registry): b(float) = setAxisMinimum,
// c(float) = setAxisMaximum, a(float) = setGranularity, b(int) = setLabelCount,
// h() = setGranularityEnabled(true); setValueFormatter under its real name.
package com.github.mikephil.charting.c;

import com.github.mikephil.charting.e.d_2;

public class h {
    public float axisMinimum;
    public float axisMaximum;
    public float granularity = 1f;
    public boolean granularityEnabled;
    public int labelCount = 6;
    private d_2 valueFormatter;

    public void b(float min) {
        axisMinimum = min;
    }

    public void c(float max) {
        axisMaximum = max;
    }

    public void a(float granularity) {
        this.granularity = granularity;
        granularityEnabled = true;
    }

    public void b(int count) {
        labelCount = count;
    }

    public void h() {
        granularityEnabled = true;
    }

    public void setValueFormatter(d_2 formatter) {
        valueFormatter = formatter;
    }

    public d_2 getValueFormatter() {
        return valueFormatter;
    }
}
