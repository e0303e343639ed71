// Stand-in for MPAndroidChart 3.0's LineDataSet (not served by any registry), with the members the
// app calls: it keeps what is set on it.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Keeps each setting as given; only values, label and colour are read back, so mode, fill and
 * circles change nothing.
 */
public class LineDataSet implements ILineDataSet {
    public enum Mode {
        LINEAR, CUBIC_BEZIER
    }

    private final List<Entry> values;
    private final String label;
    private int color = Color.rgb(140, 234, 255);
    private int fillColor = Color.rgb(140, 234, 255);
    private boolean drawCircles = true;
    private float cubicIntensity = 0.2f;
    private Mode mode = Mode.LINEAR;
    private int fillAlpha = 85;
    private boolean drawFilled = false;
    private boolean drawHighlightIndicators = true;
    private boolean drawValues = true;

    public LineDataSet(List<Entry> values, String label) {
        this.values = values;
        this.label = label;
    }

    public List<Entry> getValues() {
        return values;
    }

    public String getLabel() {
        return label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public void setDrawCircles(boolean enabled) {
        drawCircles = enabled;
    }

    /**
     * MPAndroidChart clamps this to 0.05..1; the stub keeps any value.
     */
    public void setCubicIntensity(float intensity) {
        cubicIntensity = intensity;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setFillAlpha(int alpha) {
        fillAlpha = alpha;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public void setDrawHighlightIndicators(boolean enabled) {
        drawHighlightIndicators = enabled;
    }

    public void setDrawValues(boolean enabled) {
        drawValues = enabled;
    }
}
