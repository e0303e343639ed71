/*
 * Turns one ConsumptionRecord into a chart point at its timestamp, valued from the named totals'
 * energy or average energy divided by 3600.
 */
package com.gardedor.ipsumandroidapp.ipsum.model;

import com.annimon.stream.function.Function;
import com.github.mikephil.charting.data.Entry;

import com.gardedor.ipsumandroidapp.ipsum.model.consumption.ConsumptionRecord;
import com.gardedor.ipsumandroidapp.ipsum.model.consumption.ConsumptionTotals;

final class NamedSeriesMapper implements Function<ConsumptionRecord, Entry> {
    private final String seriesName;
    private final boolean useAverages;

    NamedSeriesMapper(String seriesName, boolean useAverages) {
        this.seriesName = seriesName;
        this.useAverages = useAverages;
    }

    @Override
    public final Entry apply(ConsumptionRecord record) {
        for (ConsumptionTotals total : record.consumptions) {
            // A new NameFilter is built for each total tested.
            if (new NameFilter(seriesName).test(total)) {
                // The first name that matches by NameFilter's rule wins. For example, an energy of
                // 7200 gives 2.0.
                return new Entry(record.timestamp, useAverages ? total.averageEnergy / 3600.0f : total.energy / 3600.0f);
            }
        }
        // When no name matches, the point is zero, so every record still yields exactly one Entry.
        return new Entry(record.timestamp, 0.0f);
    }
}
