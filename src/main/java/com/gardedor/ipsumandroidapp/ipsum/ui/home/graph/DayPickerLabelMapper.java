/*
 * Turns a Period into its on-screen label by looking up the period's name string resource through
 * the owning day-picker fragment, so the label follows the app's current language resources.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.home.graph;

import com.gardedor.ipsumandroidapp.ipsum.model.enums.Period;

final class DayPickerLabelMapper implements com.annimon.stream.function.Function<Period, String> {

    private final DayPickerFragment fragment;

    DayPickerLabelMapper(DayPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String apply(Period period) {
        return fragment.getString(period.getNameResId());
    }
}
