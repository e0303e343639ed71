/*
 * Turns one ConsumptionSeriesHolder into chart line data for one measurement name. buildChartData
 * picks the lines by the summary's granularity. Hourly charts get only a per-minute line from the
 * series subject. Other charts get an average curve and an actual filled curve from the record
 * subject, and for days also the per-minute line. The two private helpers map each element of a
 * subject's current value to one Entry through the mapper classes. They return null when that
 * subject has no value, and the line is then skipped.
 */
package com.gardedor.ipsumandroidapp.ipsum.model;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.res.ResourcesCompat;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.model.consumption.ConsumptionSeriesHolder;
import com.gardedor.ipsumandroidapp.ipsum.model.enums.Period;

import java.util.ArrayList;
import java.util.List;

public final class ChartDataBuilder {
    public static LineData buildChartData(Context context, ConsumptionSeriesHolder seriesData, String measurement) {
        LineData data = null;
        // Any null argument gives a null result rather than empty LineData, so callers must handle
        // null.
        if (!(context == null || seriesData == null || measurement == null)) {
            List<ILineDataSet> dataSets = new ArrayList<>();
            List<Entry> entries;
            // For hourly granularity the record subject is never read; only the minute series is
            // charted.
            if (seriesData.summary.getGranularity() == Period.HOUR) {
                List<Entry> minuteEntries = buildMinuteEntries(seriesData, measurement);
                if (minuteEntries != null) {
                    LineDataSet minutesDataSet = new LineDataSet(minuteEntries, "minutes");
                    minutesDataSet.setDrawCircles(false);
                    minutesDataSet.setColor(ResourcesCompat.getColor(context.getResources(), R.color.colorAccent, null));
                    minutesDataSet.setCubicIntensity(0.2f);
                    minutesDataSet.setMode(LineDataSet.Mode.LINEAR);
                    minutesDataSet.setDrawHighlightIndicators(false);
                    minutesDataSet.setDrawValues(false);
                    dataSets.add(minutesDataSet);
                }
            } else {
                // Datasets are appended in the order average, actual, then minutes, and LineData
                // receives them in that order.
                List<Entry> averageEntries = buildEntries(seriesData, measurement, true);
                if (averageEntries != null) {
                    LineDataSet averageDataSet = new LineDataSet(averageEntries, "average");
                    averageDataSet.setDrawCircles(false);
                    averageDataSet.setColor(ResourcesCompat.getColor(context.getResources(), R.color.backgroundGreyMedium, null));
                    averageDataSet.setFillColor(ResourcesCompat.getColor(context.getResources(), R.color.backgroundGreyMedium, null));
                    averageDataSet.setCubicIntensity(0.2f);
                    // Fill alpha is on a 0 to 255 scale, so 128 is about half opaque; the 36 used
                    // for the daily actual curve is far fainter.
                    averageDataSet.setFillAlpha(128);
                    averageDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                    averageDataSet.setDrawHighlightIndicators(false);
                    averageDataSet.setDrawFilled(true);
                    averageDataSet.setDrawValues(false);
                    dataSets.add(averageDataSet);
                }
                List<Entry> actualEntries = buildEntries(seriesData, measurement, false);
                if (actualEntries != null) {
                    LineDataSet actualDataSet = new LineDataSet(actualEntries, "actual");
                    actualDataSet.setDrawCircles(false);
                    actualDataSet.setColor(ResourcesCompat.getColor(context.getResources(), R.color.colorAccent, null));
                    actualDataSet.setFillColor(ResourcesCompat.getColor(context.getResources(), R.color.colorAccent, null));
                    actualDataSet.setCubicIntensity(0.2f);
                    // On daily charts the actual curve is faded, and a minute line is added after
                    // it by the DAY check further down.
                    if (seriesData.summary.getGranularity() == Period.DAY) {
                        actualDataSet.setFillAlpha(36);
                        // For example, an opaque colour with alpha 255 becomes alpha 51 (255 ×
                        // 0.2), with red, green and blue unchanged.
                        int lineColor = actualDataSet.getColor();
                        // Same colour at a fifth of its alpha
                        actualDataSet.setColor(Color.argb(Math.round(Color.alpha(lineColor) * 0.2F), Color.red(lineColor), Color.green(lineColor), Color.blue(lineColor)));
                    }
                    actualDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                    actualDataSet.setDrawHighlightIndicators(false);
                    actualDataSet.setDrawFilled(true);
                    actualDataSet.setDrawValues(false);
                    dataSets.add(actualDataSet);
                }
                // The assignment inside the condition runs only for DAY; week, month or year
                // charts get no minute line.
                if (seriesData.summary.getGranularity() == Period.DAY && (entries = buildMinuteEntries(seriesData, measurement)) != null) {
                    LineDataSet dayMinutesDataSet = new LineDataSet(entries, "minutes");
                    dayMinutesDataSet.setDrawCircles(false);
                    dayMinutesDataSet.setColor(ResourcesCompat.getColor(context.getResources(), R.color.colorAccent, null));
                    dayMinutesDataSet.setMode(LineDataSet.Mode.LINEAR);
                    dayMinutesDataSet.setCubicIntensity(0.2f);
                    dayMinutesDataSet.setDrawHighlightIndicators(false);
                    dayMinutesDataSet.setDrawValues(false);
                    dataSets.add(dayMinutesDataSet);
                }
            }
            // If every helper returned null, this LineData still exists but holds no datasets.
            data = new LineData(dataSets);
        }
        return data;
    }

    private static List<Entry> buildMinuteEntries(ConsumptionSeriesHolder seriesData, String measurement) {
        // Null here drops the minute line without failing when the series subject has no current
        // value.
        if (seriesData == null || seriesData.seriesSubject.getValue() == null) {
            return null;
        }
        // The name Total, in any letter case, sums every consumption of each element through
        // DailyTotalMapper; any other name takes just the matching entry through
        // SeriesHoursMapper. Both divide by 60, and each element yields exactly one Entry.
        return measurement.equalsIgnoreCase("Total") ? Stream.of(seriesData.seriesSubject.getValue().timeSeries).map(DailyTotalMapper.instance).collect(Collectors.toList()) : Stream.of(seriesData.seriesSubject.getValue().timeSeries).map(new SeriesHoursMapper(measurement)).collect(Collectors.toList());
    }

    private static List<Entry> buildEntries(ConsumptionSeriesHolder seriesData, String measurement, boolean shouldBeAverage) {
        if (seriesData == null || seriesData.recordSubject.getValue() == null) {
            return null;
        }
        // shouldBeAverage makes NamedSeriesMapper read averageEnergy instead of energy; each
        // point's x value is the record's timestamp.
        return Stream.of(seriesData.recordSubject.getValue().timeSeries).map(new NamedSeriesMapper(measurement, shouldBeAverage)).collect(Collectors.toList());
    }
}
