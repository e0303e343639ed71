package com.gardedor.ipsumandroidapp.ipsum.model;

import com.annimon.stream.function.Predicate;

import com.gardedor.ipsumandroidapp.ipsum.model.consumption.ConsumptionEntry;
import com.gardedor.ipsumandroidapp.ipsum.model.consumption.ConsumptionTotals;

import java.util.Locale;

/**
 * Matches consumption totals or entries by name, case-insensitively, mapping the "other" category
 * to the "unknown" name used in entries.
 */
public final class NameFilter implements Predicate {
    private final String name;

    @Override
    public final boolean test(Object entry) {
        String entryName = entry instanceof ConsumptionEntry ? ((ConsumptionEntry) entry).name : ((ConsumptionTotals) entry).name;
        // The "other" category matches entries named "unknown", per device language
        return Locale.getDefault().getLanguage().equals("nl") ? entryName.equalsIgnoreCase(name.equals("Overig") ? "Onbekend" : name) : entryName.equalsIgnoreCase(name.equals("Other") ? "Unknown" : name);
    }

    public NameFilter(String name) {
        this.name = name;
    }
}
