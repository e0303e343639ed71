package com.gardedor.ipsumandroidapp.ipsum.model;

import com.annimon.stream.function.Predicate;

import com.gardedor.ipsumandroidapp.ipsum.model.consumption.ConsumptionRecord;
import com.gardedor.ipsumandroidapp.ipsum.model.consumption.ConsumptionSeriesHolder;

/**
 * Keeps a record only when its timestamp is strictly before the summary's longer end time.
 */
public final class EndTimeBeforePredicate implements Predicate {
    private final ConsumptionSeriesHolder dataSet;

    public EndTimeBeforePredicate(ConsumptionSeriesHolder dataSet) {
        this.dataSet = dataSet;
    }

    @Override
    public final boolean test(Object object) {
        ConsumptionSeriesHolder consumptionSeriesHolder = this.dataSet;
        return ((ConsumptionRecord) object).timestamp < consumptionSeriesHolder.summary.getLongerEndTime();
    }
}
