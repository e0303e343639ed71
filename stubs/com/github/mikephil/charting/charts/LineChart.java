// Stand-in for MPAndroidChart 3.0's LineChart (not served by any registry): a plain view that holds
// its line data and its x axis, and draws each data set as a line through its entries in the set's
// colour, x between the axis' minimum and maximum, y from 0 to the largest value; no labels,
// legend, touch or animation.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public LineData getData() {
        return data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Unlike MPAndroidChart, which fits unset x bounds to the data, unset bounds here leave a
        // span of 0 and nothing is drawn.
        float span = xAxis.axisMaximum - xAxis.axisMinimum;
        if (data == null || span <= 0) {
            return;
        }
        float top = 0;
        for (ILineDataSet set : data.getDataSets()) {
            for (Entry entry : ((LineDataSet) set).getValues()) {
                top = Math.max(top, entry.getY());
            }
        }
        for (ILineDataSet set : data.getDataSets()) {
            Path path = new Path();
            for (Entry entry : ((LineDataSet) set).getValues()) {
                float x = (entry.getX() - xAxis.axisMinimum) / span * getWidth();
                float y = getHeight() - (top > 0 ? entry.getY() / top * getHeight() : 0);
                if (path.isEmpty()) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            paint.setColor(((LineDataSet) set).getColor());
            canvas.drawPath(path, paint);
        }
    }
}
