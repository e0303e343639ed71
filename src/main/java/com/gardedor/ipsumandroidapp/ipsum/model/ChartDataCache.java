package com.gardedor.ipsumandroidapp.ipsum.model;

import com.gardedor.ipsumandroidapp.ipsum.model.consumption.ConsumptionSeriesHolder;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ChartDataCache {
    /**
     * Each granularity has its own cache keyed by an org.a.a_2 of a Long and a String. Access
     * order is not enabled, so entries are evicted in the order they were inserted.
     */
    public LinkedHashMap<org.a.a_2<Long, String>, org.a.a_2<Long, ConsumptionSeriesHolder>> dayCache = createLruCache();
    public LinkedHashMap<org.a.a_2<Long, String>, org.a.a_2<Long, ConsumptionSeriesHolder>> hourCache = createLruCache();
    public LinkedHashMap<org.a.a_2<Long, String>, org.a.a_2<Long, ConsumptionSeriesHolder>> monthCache = createLruCache();
    public LinkedHashMap<org.a.a_2<Long, String>, org.a.a_2<Long, ConsumptionSeriesHolder>> weekCache = createLruCache();
    public LinkedHashMap<org.a.a_2<Long, String>, org.a.a_2<Long, ConsumptionSeriesHolder>> yearCache = createLruCache();

    public ChartDataCache() {
    }

    // Map that drops its eldest entry once it holds more than four entries.
    private LinkedHashMap<org.a.a_2<Long, String>, org.a.a_2<Long, ConsumptionSeriesHolder>> createLruCache() {
        return new LinkedHashMap<org.a.a_2<Long, String>, org.a.a_2<Long, ConsumptionSeriesHolder>>(4) {
            @Override
            protected final boolean removeEldestEntry(Map.Entry<org.a.a_2<Long, String>, org.a.a_2<Long, ConsumptionSeriesHolder>> eldest) {
                // A fifth insert removes the oldest entry, which caps each cache at four entries.
                return size() > 4;
            }
        };
    }
}
