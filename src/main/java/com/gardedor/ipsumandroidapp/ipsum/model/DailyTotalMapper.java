package com.gardedor.ipsumandroidapp.ipsum.model;

import com.annimon.stream.function.Function;

import com.gardedor.ipsumandroidapp.ipsum.model.consumption.ConsumptionEntry;
import com.gardedor.ipsumandroidapp.ipsum.model.consumption.ConsumptionSeries;

final class DailyTotalMapper implements Function {
    static final Function instance = new DailyTotalMapper();

    private DailyTotalMapper() {
    }

    @Override
    public final Object apply(Object object) {
        ConsumptionSeries consumptionSeries = (ConsumptionSeries) object;
        int sum = 0;
        for (ConsumptionEntry consumptionEntry : consumptionSeries.consumptions) {
            // The sum is truncated to an int after every addition, so fractional amounts are lost
            // step by step. For example, 0.6 plus 0.6 gives 0.
            sum = (int) (consumptionEntry.amount + sum);
        }
        // Dividing by 60 turns the summed amount into a per-minute scale. For example, a sum of
        // 120 gives 2.0.
        return new com.github.mikephil.charting.d.i(consumptionSeries.timestamp, sum / 60.0f);
    }
}
