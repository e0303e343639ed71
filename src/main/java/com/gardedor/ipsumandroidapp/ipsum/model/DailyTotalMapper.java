/*
 * Shared stateless function that turns one ConsumptionSeries into a chart point at its timestamp,
 * valued at the sum of all its amounts divided by 60.
 */
package com.gardedor.ipsumandroidapp.ipsum.model;

import com.annimon.stream.function.Function;
import com.github.mikephil.charting.data.Entry;

import com.gardedor.ipsumandroidapp.ipsum.model.consumption.ConsumptionEntry;
import com.gardedor.ipsumandroidapp.ipsum.model.consumption.ConsumptionSeries;

final class DailyTotalMapper implements Function<ConsumptionSeries, Entry> {
    static final Function<ConsumptionSeries, Entry> instance = new DailyTotalMapper();

    private DailyTotalMapper() {
    }

    @Override
    public final Entry apply(ConsumptionSeries consumptionSeries) {
        int sum = 0;
        for (ConsumptionEntry consumptionEntry : consumptionSeries.consumptions) {
            // The amounts are whole numbers, summed as an int.
            sum = (int) (consumptionEntry.amount + sum);
        }
        // For example, amounts 30 and 90 sum to 120 and give 2.0; an empty consumptions list gives
        // 0.
        return new Entry(consumptionSeries.timestamp, sum / 60.0f);
    }
}
