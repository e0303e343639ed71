/*
 * Stateless singleton predicate that keeps installations whose source is ELECTRICITY, ignoring
 * case.
 */
package com.gardedor.ipsumandroidapp.ipsum.model;

import com.annimon.stream.function.Predicate;

import com.gardedor.ipsumandroidapp.ipsum.model.remote.Installation;

final class ElectricityFilter implements Predicate<Installation> {
    static final Predicate<Installation> INSTANCE = new ElectricityFilter();

    private ElectricityFilter() {
    }

    @Override
    public final boolean test(Installation installation) {
        // A null source throws NullPointerException instead of returning false.
        return installation.getSource().equalsIgnoreCase("ELECTRICITY");
    }
}
