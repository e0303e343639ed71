/*
 * Shows and refreshes the chart of the GraphFragment whose position equals the emitted page index,
 * and hides the chart on every other page, so only that page draws its chart.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.home.graph;

import android.view.View;

import rx.functions.Action1;

final class GraphVisibilityAction implements Action1<Integer> {

    private final GraphFragment fragment;

    GraphVisibilityAction(GraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Integer page) {
        if (page.intValue() == fragment.position) {
            fragment.dashboardLineChart.setVisibility(View.VISIBLE);
            fragment.updateChart();
        } else {
            fragment.dashboardLineChart.setVisibility(View.GONE);
        }
    }
}
