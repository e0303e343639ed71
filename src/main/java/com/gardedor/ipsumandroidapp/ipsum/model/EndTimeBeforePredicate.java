package com.gardedor.ipsumandroidapp.ipsum.model;

import com.gardedor.ipsumandroidapp.ipsum.model.consumption.ConsumptionRecord;
import com.gardedor.ipsumandroidapp.ipsum.model.consumption.ConsumptionSeriesHolder;

/**
 * Keeps a record only when its timestamp is strictly before the summary's longer end time.
 */
public final class EndTimeBeforePredicate implements com.b.a.a.e_2 {
    private final ConsumptionSeriesHolder dataSet;

    public EndTimeBeforePredicate(ConsumptionSeriesHolder dataSet) {
        this.dataSet = dataSet;
    }

    @Override
    public final boolean a(Object object) {
        ConsumptionSeriesHolder consumptionSeriesHolder = this.dataSet;
        return ((ConsumptionRecord) object).timestamp < consumptionSeriesHolder.summary.getLongerEndTime();
    }
}
