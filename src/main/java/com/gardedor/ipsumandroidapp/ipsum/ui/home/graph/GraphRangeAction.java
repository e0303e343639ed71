/*
 * Reacts to a (page index, consumption series) pair. Only the GraphFragment whose position matches
 * the index shows and refreshes its chart, and all the others hide theirs. On the matching page,
 * if a period is set, the x-axis is fitted to that period's start and end times. Label spacing and
 * label count are then chosen by the period's granularity.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.home.graph;

import android.view.View;

import com.gardedor.ipsumandroidapp.ipsum.model.consumption.ConsumptionSeriesHolder;
import com.gardedor.ipsumandroidapp.ipsum.model.enums.Period;

import org.javatuples.Pair;

import rx.functions.Action1;

final class GraphRangeAction implements Action1<Pair<Integer, ConsumptionSeriesHolder>> {

    private final GraphFragment fragment;

    GraphRangeAction(GraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Pair<Integer, ConsumptionSeriesHolder> pair) {
        if (pair.getValue0().intValue() == fragment.position) {
            fragment.dashboardLineChart.setVisibility(View.VISIBLE);
            fragment.updateChart();
            // With no period, only visibility and chart data are updated, and the axis keeps its
            // earlier bounds and spacing.
            if (fragment.deviceDetailFragment.periodSubject.getValue() != null) {
                Period granularity = fragment.deviceDetailFragment.periodSubject.getValue().getGranularity();
                long startTime = fragment.deviceDetailFragment.periodSubject.getValue().getStartTime();
                long endTime = fragment.deviceDetailFragment.periodSubject.getValue().getEndTime();
                com.github.mikephil.charting.components.XAxis xAxis = fragment.dashboardLineChart.getXAxis();
                // Bounds use the same axis units that GraphAxisFormatter reads as epoch seconds.
                xAxis.setAxisMinimum(startTime);
                xAxis.setAxisMaximum(endTime);

                xAxis.setGranularityEnabled(true);
                switch (granularity) {
                    case HOUR:
                        xAxis.setGranularityEnabled(true);
                        // Granularity is the minimum spacing between labels in axis units: 900 s
                        // is 15 minutes.
                        xAxis.setGranularity(900.0F);
                        xAxis.setLabelCount(5);
                        break;
                    case DAY:
                        // 21600 s is 6 hours, and five labels span a day.
                        xAxis.setGranularity(21600.0F);
                        xAxis.setLabelCount(5);
                        break;
                    case WEEK:
                        // 86400 s is one day, with seven labels for a week.
                        xAxis.setGranularity(86400.0F);
                        xAxis.setLabelCount(7);
                        break;
                    case MONTH:
                        // At least one day between labels, with four labels across the month.
                        xAxis.setGranularity(86400.0F);
                        xAxis.setLabelCount(4);
                        break;
                    case YEAR:
                        // 2628000 s is 31536000 / 12, a twelfth of a 365-day year, matching the 12
                        // labels.
                        xAxis.setGranularity(2628000.0F);
                        xAxis.setLabelCount(12);
                        break;
                }
            }
        } else {
            fragment.dashboardLineChart.setVisibility(View.GONE);
        }
    }
}
