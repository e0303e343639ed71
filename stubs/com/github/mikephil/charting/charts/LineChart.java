// Stand-in for MPAndroidChart 3.0's LineChart (not served by any registry): a plain view that holds
// its line data and its x axis; it draws no chart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.c.h;
import com.github.mikephil.charting.d.j;

public class LineChart extends View {
    private final h xAxis = new h();
    private j data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public h getXAxis() {
        return xAxis;
    }

    public void setData(j data) {
        this.data = data;
    }

    public j getData() {
        return data;
    }
}
