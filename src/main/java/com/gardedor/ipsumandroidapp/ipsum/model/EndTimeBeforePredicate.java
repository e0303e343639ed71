/*
 * Keeps consumption records whose timestamp is strictly before the holder's summary longer end
 * time, so a record exactly at that time is dropped. The end time is read anew on every test.
 */
package com.gardedor.ipsumandroidapp.ipsum.model;

import com.annimon.stream.function.Predicate;

import com.gardedor.ipsumandroidapp.ipsum.model.consumption.ConsumptionRecord;
import com.gardedor.ipsumandroidapp.ipsum.model.consumption.ConsumptionSeriesHolder;

public final class EndTimeBeforePredicate implements Predicate<ConsumptionRecord> {
    private final ConsumptionSeriesHolder dataSet;

    public EndTimeBeforePredicate(ConsumptionSeriesHolder dataSet) {
        this.dataSet = dataSet;
    }

    @Override
    public final boolean test(ConsumptionRecord record) {
        return record.timestamp < dataSet.summary.getLongerEndTime();
    }
}
