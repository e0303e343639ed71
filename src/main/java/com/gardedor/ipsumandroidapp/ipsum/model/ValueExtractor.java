/*
 * Shared stateless function that returns a record's own consumptions array, not a copy, so changes
 * to the result show in the record.
 */
package com.gardedor.ipsumandroidapp.ipsum.model;

import com.annimon.stream.function.Function;

import com.gardedor.ipsumandroidapp.ipsum.model.consumption.ConsumptionRecord;
import com.gardedor.ipsumandroidapp.ipsum.model.consumption.ConsumptionTotals;

public final class ValueExtractor implements Function<ConsumptionRecord, ConsumptionTotals[]> {
    public static final Function<ConsumptionRecord, ConsumptionTotals[]> instance = new ValueExtractor();

    private ValueExtractor() {
    }

    @Override
    public final ConsumptionTotals[] apply(ConsumptionRecord record) {
        return record.consumptions;
    }
}
