package com.gardedor.ipsumandroidapp.ipsum.ui.home.graph;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.LineChart;
import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.model.ChartDataBuilder;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.BaseFragment;
import com.gardedor.ipsumandroidapp.ipsum.ui.home.DeviceDetailFragment;

import org.javatuples.Pair;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * One page of the appliance graph pager. Only the page at the selected position shows its chart,
 * drawn from the detail fragment's loaded series over its current period.
 */
public final class GraphFragment extends BaseFragment {
    int position;
    DeviceDetailFragment deviceDetailFragment;
    LineChart dashboardLineChart;

    /**
     * The system recreates fragments through this public constructor; position and
     * deviceDetailFragment then stay unset.
     */
    public GraphFragment() {
    }

    /**
     * The position is kept only in a field, like the detail fragment the adapter sets.
     */
    static GraphFragment newInstance(int position) {
        GraphFragment fragment = new GraphFragment();
        fragment.position = position;
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The layout's root is the chart itself, so the cast view and the returned view are the
        // same object.
        dashboardLineChart = (LineChart) inflater.inflate(R.layout.fragment_graph, container, false);
        dashboardLineChart.getXAxis().setValueFormatter(new GraphAxisFormatter(this));
        return dashboardLineChart;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A page change shows or hides the chart at once; each loaded series redraws the selected
        // page with the range of the current period.
        subscriptions.add(deviceDetailFragment.pageSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GraphVisibilityAction(this)));
        // combineLatest fires only once both subjects have emitted, then again on every change to
        // either.
        subscriptions.add(Observable.combineLatest(deviceDetailFragment.pageSubject,
                deviceDetailFragment.dataSubject, Pair::new)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GraphRangeAction(this)));
    }

    /**
     * Draws the loaded series of the appliance the detail screen shows; no series clears the
     * chart.
     */
    final void updateChart() {
        // Reads the latest series from dataSubject at call time.
        dashboardLineChart.setData(ChartDataBuilder.buildChartData(getContext(),
                deviceDetailFragment.dataSubject.getValue(), deviceDetailFragment.getTitle(getContext())));
        dashboardLineChart.invalidate();
    }
}
