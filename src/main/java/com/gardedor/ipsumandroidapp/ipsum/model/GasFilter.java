package com.gardedor.ipsumandroidapp.ipsum.model;

import com.gardedor.ipsumandroidapp.ipsum.model.remote.Installation;

/**
 * Matches installations whose source is "GAS", ignoring case.
 */
final class GasFilter implements com.b.a.a.e_2 {
    static final com.b.a.a.e_2 INSTANCE = new GasFilter();

    private GasFilter() {
    }

    @Override
    public final boolean a(Object obj) {
        return ((Installation) obj).getSource().equalsIgnoreCase("GAS");
    }
}
