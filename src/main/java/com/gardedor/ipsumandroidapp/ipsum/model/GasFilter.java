/*
 * Stateless singleton predicate that keeps installations whose source is GAS, ignoring case.
 */
package com.gardedor.ipsumandroidapp.ipsum.model;

import com.annimon.stream.function.Predicate;

import com.gardedor.ipsumandroidapp.ipsum.model.remote.Installation;

final class GasFilter implements Predicate<Installation> {
    static final Predicate<Installation> INSTANCE = new GasFilter();

    private GasFilter() {
    }

    @Override
    public final boolean test(Installation installation) {
        // "gas" and "Gas" also match; a null source throws.
        return installation.getSource().equalsIgnoreCase("GAS");
    }
}
