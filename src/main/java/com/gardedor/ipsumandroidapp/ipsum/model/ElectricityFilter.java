package com.gardedor.ipsumandroidapp.ipsum.model;

import com.annimon.stream.function.Predicate;

import com.gardedor.ipsumandroidapp.ipsum.model.remote.Installation;

/**
 * Matches installations whose source is "ELECTRICITY", ignoring case.
 */
final class ElectricityFilter implements Predicate {
    static final Predicate INSTANCE = new ElectricityFilter();

    private ElectricityFilter() {
    }

    @Override
    public final boolean test(Object obj) {
        return ((Installation) obj).getSource().equalsIgnoreCase("ELECTRICITY");
    }
}
