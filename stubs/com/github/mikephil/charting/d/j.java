// Stand-in for MPAndroidChart 3.0's LineData (not served by any registry): the line data sets of a chart.
package com.github.mikephil.charting.d;

import com.github.mikephil.charting.g.b.e_2;

import java.util.List;

public class j {
    private final List<e_2> dataSets;

    public j(List<e_2> dataSets) {
        this.dataSets = dataSets;
    }

    public List<e_2> getDataSets() {
        return dataSets;
    }
}
