package com.gardedor.ipsumandroidapp.ipsum.model;

import com.gardedor.ipsumandroidapp.ipsum.model.consumption.ConsumptionSeriesHolder;

import org.javatuples.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ChartDataCache {
    /**
     * Each granularity has its own cache keyed by a Pair of a Long and a String. Access
     * order is not enabled, so entries are evicted in the order they were inserted.
     */
    public LinkedHashMap<Pair<Long, String>, Pair<Long, ConsumptionSeriesHolder>> dayCache = createLruCache();
    public LinkedHashMap<Pair<Long, String>, Pair<Long, ConsumptionSeriesHolder>> hourCache = createLruCache();
    public LinkedHashMap<Pair<Long, String>, Pair<Long, ConsumptionSeriesHolder>> monthCache = createLruCache();
    public LinkedHashMap<Pair<Long, String>, Pair<Long, ConsumptionSeriesHolder>> weekCache = createLruCache();
    public LinkedHashMap<Pair<Long, String>, Pair<Long, ConsumptionSeriesHolder>> yearCache = createLruCache();

    public ChartDataCache() {
    }

    // Map that drops its eldest entry once it holds more than four entries.
    private LinkedHashMap<Pair<Long, String>, Pair<Long, ConsumptionSeriesHolder>> createLruCache() {
        return new LinkedHashMap<Pair<Long, String>, Pair<Long, ConsumptionSeriesHolder>>(4) {
            @Override
            protected final boolean removeEldestEntry(Map.Entry<Pair<Long, String>, Pair<Long, ConsumptionSeriesHolder>> eldest) {
                // A fifth insert removes the oldest entry, which caps each cache at four entries.
                return size() > 4;
            }
        };
    }
}
