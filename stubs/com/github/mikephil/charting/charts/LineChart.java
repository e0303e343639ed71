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

import com.github.mikephil.charting.c.h;
import com.github.mikephil.charting.d.i;
import com.github.mikephil.charting.d.j;
import com.github.mikephil.charting.d.k;
import com.github.mikephil.charting.g.b.e_2;

public class LineChart extends View {
    private final h xAxis = new h();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private j data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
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

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float span = xAxis.axisMaximum - xAxis.axisMinimum;
        if (data == null || span <= 0) {
            return;
        }
        float top = 0;
        for (e_2 set : data.getDataSets()) {
            for (i entry : ((k) set).getValues()) {
                top = Math.max(top, entry.getY());
            }
        }
        for (e_2 set : data.getDataSets()) {
            Path path = new Path();
            for (i entry : ((k) set).getValues()) {
                float x = (entry.getX() - xAxis.axisMinimum) / span * getWidth();
                float y = getHeight() - (top > 0 ? entry.getY() / top * getHeight() : 0);
                if (path.isEmpty()) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            paint.setColor(((k) set).c());
            canvas.drawPath(path, paint);
        }
    }
}
