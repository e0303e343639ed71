package com.gardedor.ipsumandroidapp.ipsum.model;

import com.gardedor.ipsumandroidapp.ipsum.model.consumption.ConsumptionRecord;

/**
 * Maps a ConsumptionRecord to its consumptions collection.
 */
public final class ValueExtractor implements com.b.a.a.c_2 {
    public static final com.b.a.a.c_2 instance = new ValueExtractor();

    private ValueExtractor() {
    }

    @Override
    public final Object a(Object object) {
        return ((ConsumptionRecord) object).consumptions;
    }
}
