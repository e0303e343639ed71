package com.gardedor.ipsumandroidapp.ipsum.ui.home.graph;

import android.view.View;

import rx.functions.Action1;

final class GraphVisibilityAction implements Action1 {

    private final GraphFragment obj;

    GraphVisibilityAction(GraphFragment obj) {
        this.obj = obj;
    }

    @Override
    public void call(Object p0) {
        GraphFragment obj = this.obj;
        // Shows and refreshes the chart only for the page whose position matches the emitted
        // value; every other page hides its chart.
        if (((Integer)p0).intValue() == obj.position) {
            obj.dashboardLineChart.setVisibility(View.VISIBLE);
            obj.updateChart();
        } else {
            obj.dashboardLineChart.setVisibility(View.GONE);
        }
    }
}
