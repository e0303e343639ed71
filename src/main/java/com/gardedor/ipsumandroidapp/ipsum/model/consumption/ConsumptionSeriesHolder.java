/*
 * Keeps one summary period with two series. Each series sits in a BehaviorRelay, so a subscriber
 * gets the latest list at once and later replacements as they are pushed.
 */
package com.gardedor.ipsumandroidapp.ipsum.model.consumption;

import com.google.gson.annotations.SerializedName;
import com.jakewharton.rxrelay.BehaviorRelay;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.TimePeriod;

public final class ConsumptionSeriesHolder {
    /**
     * Seeded in the constructor, so a new subscriber immediately receives the held list; calling
     * the relay replaces that list.
     */
    public BehaviorRelay<ConsumptionSeriesList> seriesSubject = BehaviorRelay.create();

    public BehaviorRelay<ConsumptionRecordSeries> recordSubject = BehaviorRelay.create();

    public TimePeriod summary;

    public ConsumptionSeriesHolder(TimePeriod summary, ConsumptionSeriesList seriesItem, ConsumptionRecordSeries recordSeriesItem) {
        this.summary = summary;
        seriesSubject.call(seriesItem);
        recordSubject.call(recordSeriesItem);
    }

    public final class ConsumptionSeriesList {
        @SerializedName("timeSeries")
        public ConsumptionSeries[] timeSeries;
    }

    public final class ConsumptionRecordSeries {
        @SerializedName("timeSeries")
        public ConsumptionRecord[] timeSeries;
    }


}
