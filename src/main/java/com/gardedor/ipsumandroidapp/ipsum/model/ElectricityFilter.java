package com.gardedor.ipsumandroidapp.ipsum.model;

import com.gardedor.ipsumandroidapp.ipsum.model.remote.Installation;

/**
 * Matches installations whose source is "ELECTRICITY", ignoring case.
 */
final class ElectricityFilter implements com.b.a.a.e_2 {
    static final com.b.a.a.e_2 INSTANCE = new ElectricityFilter();

    private ElectricityFilter() {
    }

    @Override
    public final boolean a(Object obj) {
        return ((Installation) obj).getSource().equalsIgnoreCase("ELECTRICITY");
    }
}
