package com.gardedor.ipsumandroidapp.ipsum.model;

import com.annimon.stream.function.Function;

import com.gardedor.ipsumandroidapp.ipsum.model.consumption.ConsumptionRecord;

/**
 * Maps a ConsumptionRecord to its consumptions collection.
 */
public final class ValueExtractor implements Function {
    public static final Function instance = new ValueExtractor();

    private ValueExtractor() {
    }

    @Override
    public final Object apply(Object object) {
        return ((ConsumptionRecord) object).consumptions;
    }
}
