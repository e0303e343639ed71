package com.gardedor.ipsumandroidapp.ipsum.model;

import com.annimon.stream.function.Predicate;

import com.gardedor.ipsumandroidapp.ipsum.model.consumption.ConsumptionTotals;

import java.util.Locale;

/**
 * Matches consumption totals by name, case-insensitively, mapping the "other" category to the
 * "unknown" name used in entries.
 */
public final class NameFilter implements Predicate {
    private final String name;

    @Override
    public final boolean test(Object obj) {
        String name = this.name;
        ConsumptionTotals consumptionTotals = (ConsumptionTotals) obj;
        // The "other" category matches entries named "unknown", per device language
        return Locale.getDefault().getLanguage().equals("nl") ? consumptionTotals.name.equalsIgnoreCase(name.equals("Overig") ? "Onbekend" : name) : consumptionTotals.name.equalsIgnoreCase(name.equals("Other") ? "Unknown" : name);
    }

    public NameFilter(String str) {
        this.name = str;
    }
}
