// Stand-in for MPAndroidChart 3.0's LineDataSet (not served by any registry): fields s =
// drawCircles, r = cubicIntensity, q = mode, u = fillAlpha, v = drawFilled; b(int) = setColor,
// c() = getColor, f(int) = setFillColor, N() = setDrawHighlightIndicators(false),
// n() = setDrawValues(false); a_2 = LineDataSet.Mode (a = LINEAR, c = CUBIC_BEZIER).
package com.github.mikephil.charting.d;

import android.graphics.Color;

import com.github.mikephil.charting.g.b.e_2;

import java.util.List;

public class k implements e_2 {
    public enum a_2 {
        a, c
    }

    private final List<i> values;
    private final String label;
    private int color = Color.rgb(140, 234, 255);
    public int fillColor = Color.rgb(140, 234, 255);
    public boolean s = true;
    public float r = 0.2f;
    public a_2 q = a_2.a;
    public int u = 85;
    public boolean v = false;
    public boolean drawHighlightIndicators = true;
    public boolean drawValues = true;

    public k(List<i> values, String label) {
        this.values = values;
        this.label = label;
    }

    public List<i> getValues() {
        return values;
    }

    public String getLabel() {
        return label;
    }

    public void b(int color) {
        this.color = color;
    }

    public int c() {
        return color;
    }

    public void f(int color) {
        fillColor = color;
    }

    public void N() {
        drawHighlightIndicators = false;
    }

    public void n() {
        drawValues = false;
    }
}
