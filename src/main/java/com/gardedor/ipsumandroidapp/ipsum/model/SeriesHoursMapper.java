package com.gardedor.ipsumandroidapp.ipsum.model;

import com.annimon.stream.function.Function;

import com.gardedor.ipsumandroidapp.ipsum.model.consumption.ConsumptionEntry;
import com.gardedor.ipsumandroidapp.ipsum.model.consumption.ConsumptionSeries;

/**
 * Turns a ConsumptionSeries into a chart point from the first entry whose name matches by
 * NameFilter's rule. A missing entry gives zero.
 */
final class SeriesHoursMapper implements Function {
    private final String seriesName;

    SeriesHoursMapper(String seriesName) {
        this.seriesName = seriesName;
    }

    @Override
    public final Object apply(Object item) {
        String seriesName = this.seriesName;
        ConsumptionSeries consumptionSeries = (ConsumptionSeries) item;
        for (ConsumptionEntry consumptionEntry : consumptionSeries.consumptions) {
            if (new NameFilter(seriesName).test(consumptionEntry)) {
                // For example, an amount of 90 gives 1.5.
                return new com.github.mikephil.charting.d.i(consumptionSeries.timestamp, consumptionEntry.amount / 60.0f);
            }
        }
        return new com.github.mikephil.charting.d.i(consumptionSeries.timestamp, 0.0f);
    }
}
