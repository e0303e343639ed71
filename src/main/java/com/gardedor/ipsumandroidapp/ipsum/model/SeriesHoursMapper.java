package com.gardedor.ipsumandroidapp.ipsum.model;

import com.annimon.stream.function.Function;
import com.github.mikephil.charting.data.Entry;

import com.gardedor.ipsumandroidapp.ipsum.model.consumption.ConsumptionEntry;
import com.gardedor.ipsumandroidapp.ipsum.model.consumption.ConsumptionSeries;

/**
 * Turns a ConsumptionSeries into a chart point from the first entry whose name matches by
 * NameFilter's rule. A missing entry gives zero.
 */
final class SeriesHoursMapper implements Function<ConsumptionSeries, Entry> {
    private final String seriesName;

    SeriesHoursMapper(String seriesName) {
        this.seriesName = seriesName;
    }

    @Override
    public final Entry apply(ConsumptionSeries consumptionSeries) {
        for (ConsumptionEntry consumptionEntry : consumptionSeries.consumptions) {
            if (new NameFilter(seriesName).test(consumptionEntry)) {
                // For example, an amount of 90 gives 1.5.
                return new Entry(consumptionSeries.timestamp, consumptionEntry.amount / 60.0f);
            }
        }
        return new Entry(consumptionSeries.timestamp, 0.0f);
    }
}
