package com.gardedor.ipsumandroidapp.ipsum.model;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.res.ResourcesCompat;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.model.consumption.ConsumptionSeriesHolder;
import com.gardedor.ipsumandroidapp.ipsum.model.enums.Period;

import java.util.ArrayList;
import java.util.List;

public final class ChartDataBuilder {
    /**
     * Returns null if the context, the series data or the measurement is null. Hour granularity
     * draws only the per-minute line. Other granularities draw an average line under the actual
     * line, and day granularity adds the per-minute line as well. A null entry list simply skips
     * that data set.
     */
    public static com.github.mikephil.charting.d.j buildChartData(Context context, ConsumptionSeriesHolder seriesData, String measurement) {
        com.github.mikephil.charting.d.j data = null;
        if (!(context == null || seriesData == null || measurement == null)) {
            List<com.github.mikephil.charting.g.b.e_2> dataSets = new ArrayList<>();
            List<com.github.mikephil.charting.d.i> entries;
            if (seriesData.summary.getGranularity() == Period.HOUR) {
                List<com.github.mikephil.charting.d.i> entries2 = buildMinuteEntries(seriesData, measurement);
                if (entries2 != null) {
                    com.github.mikephil.charting.d.k sentDataSet = new com.github.mikephil.charting.d.k(entries2, "minutes");
                    sentDataSet.s = false;
                    sentDataSet.b(ResourcesCompat.getColor(context.getResources(), R.color.colorAccent, null));
                    sentDataSet.r = 0.2f;
                    sentDataSet.q = com.github.mikephil.charting.d.k.a_2.a;
                    sentDataSet.N();
                    sentDataSet.n();
                    dataSets.add(sentDataSet);
                }
            } else {
                List<com.github.mikephil.charting.d.i> entries3 = buildEntries(seriesData, measurement, true);
                if (entries3 != null) {
                    com.github.mikephil.charting.d.k averageDataSet = new com.github.mikephil.charting.d.k(entries3, "average");
                    averageDataSet.s = false;
                    averageDataSet.b(ResourcesCompat.getColor(context.getResources(), R.color.backgroundGreyMedium, null));
                    averageDataSet.f(ResourcesCompat.getColor(context.getResources(), R.color.backgroundGreyMedium, null));
                    averageDataSet.r = 0.2f;
                    // 128 is about half opacity for the fill under the average line.
                    averageDataSet.u = 128;
                    averageDataSet.q = com.github.mikephil.charting.d.k.a_2.c;
                    averageDataSet.N();
                    averageDataSet.v = true;
                    averageDataSet.n();
                    dataSets.add(averageDataSet);
                }
                List<com.github.mikephil.charting.d.i> entries4 = buildEntries(seriesData, measurement, false);
                if (entries4 != null) {
                    com.github.mikephil.charting.d.k sentDataSet2 = new com.github.mikephil.charting.d.k(entries4, "actual");
                    sentDataSet2.s = false;
                    sentDataSet2.b(ResourcesCompat.getColor(context.getResources(), R.color.colorAccent, null));
                    sentDataSet2.f(ResourcesCompat.getColor(context.getResources(), R.color.colorAccent, null));
                    sentDataSet2.r = 0.2f;
                    if (seriesData.summary.getGranularity() == Period.DAY) {
                        // On a day chart the fill is made fainter so the per-minute line drawn on
                        // top stays readable.
                        sentDataSet2.u = 36;
                        int fillColor = sentDataSet2.c();
                        // Same colour at a fifth of its alpha
                        sentDataSet2.b(Color.argb(Math.round(Color.alpha(fillColor) * 0.2F), Color.red(fillColor), Color.green(fillColor), Color.blue(fillColor)));
                    }
                    sentDataSet2.q = com.github.mikephil.charting.d.k.a_2.c;
                    sentDataSet2.N();
                    sentDataSet2.v = true;
                    sentDataSet2.n();
                    dataSets.add(sentDataSet2);
                }
                if (seriesData.summary.getGranularity() == Period.DAY && (entries = buildMinuteEntries(seriesData, measurement)) != null) {
                    com.github.mikephil.charting.d.k sentDataSet3 = new com.github.mikephil.charting.d.k(entries, "minutes");
                    sentDataSet3.s = false;
                    sentDataSet3.b(ResourcesCompat.getColor(context.getResources(), R.color.colorAccent, null));
                    sentDataSet3.q = com.github.mikephil.charting.d.k.a_2.a;
                    sentDataSet3.r = 0.2f;
                    sentDataSet3.N();
                    sentDataSet3.n();
                    dataSets.add(sentDataSet3);
                }
            }
            data = new com.github.mikephil.charting.d.j(dataSets);
        }
        return data;
    }

    private static List<com.github.mikephil.charting.d.i> buildMinuteEntries(ConsumptionSeriesHolder seriesData, String measurement) {
        // A null value in the subject means no minute series is loaded yet, and the data set is
        // skipped.
        if (seriesData == null || seriesData.seriesSubject.getValue() == null) {
            return null;
        }
        // "Total" is matched ignoring case and sums every entry. Any other name picks the matching
        // entry only.
        return measurement.equalsIgnoreCase("Total") ? (List) Stream.of(seriesData.seriesSubject.getValue().timeSeries).map(DailyTotalMapper.instance).collect(Collectors.toList()) : (List) Stream.of(seriesData.seriesSubject.getValue().timeSeries).map(new SeriesHoursMapper(measurement)).collect(Collectors.toList());
    }

    private static List<com.github.mikephil.charting.d.i> buildEntries(ConsumptionSeriesHolder seriesData, String measurement, boolean shouldBeAverage) {
        // Returns null when no records are loaded, so the caller does not add this data set.
        if (seriesData == null || seriesData.recordSubject.getValue() == null) {
            return null;
        }
        return (List) Stream.of(seriesData.recordSubject.getValue().timeSeries).map(new NamedSeriesMapper(measurement, shouldBeAverage)).collect(Collectors.toList());
    }
}
