/*
 * Formats chart x-axis values, read as epoch seconds, into date or time labels. How much detail a
 * label shows depends on the granularity of the period held in the device detail fragment's period
 * subject. The subject is read on each call, so labels follow the latest selected period without a
 * new formatter.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.home.graph;

import android.text.format.DateUtils;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.gardedor.ipsumandroidapp.ipsum.model.enums.Period;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

final class GraphAxisFormatter implements IAxisValueFormatter {

    private final GraphFragment fragment;

    GraphAxisFormatter(GraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public String getFormattedValue(float value) {

        // The axis value is in seconds; it is scaled by 1000 before formatting.
        long valueSeconds = ((long)value);

        Period granularity = fragment.deviceDetailFragment.periodSubject.getValue().getGranularity();
        // Stays empty if the granularity matches none of the cases below.
        String formattedString = "";

        switch (granularity) {
            case HOUR:
                // DateUtils takes milliseconds, hence the factor of 1000; the time is shown in the
                // device's locale and clock format.
                formattedString = DateUtils.formatDateTime(fragment.getContext(), valueSeconds * 1000, DateUtils.FORMAT_SHOW_TIME);
                break;
            case DAY:
                // Round down to the start of the hour in the system time zone
                int secondsPastHour = ZonedDateTime.ofInstant(Instant.ofEpochSecond(valueSeconds), ZoneId.systemDefault()).getSecond()
                        + ZonedDateTime.ofInstant(Instant.ofEpochSecond(valueSeconds), ZoneId.systemDefault()).getMinute() * 60;

                // Example: a value at 10:37:15 gives secondsPastHour = 37*60 + 15 = 2235, so the
                // label shows 10:00.
                formattedString = DateUtils.formatDateTime(fragment.getContext(), (valueSeconds - secondsPastHour) * 1000, DateUtils.FORMAT_SHOW_TIME);
                break;
            case WEEK:
                // Shows only the abbreviated weekday, one label per day of the week.
                formattedString = DateUtils.formatDateTime(fragment.getContext(), valueSeconds * 1000,
                        DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_ABBREV_ALL);
                break;
            case MONTH:
                formattedString = DateUtils.formatDateTime(fragment.getContext(), valueSeconds * 1000,
                        DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                break;
            case YEAR:
                // FORMAT_NO_YEAR and FORMAT_NO_MONTH_DAY together with FORMAT_SHOW_DATE leave only
                // the abbreviated month name.
                formattedString = DateUtils.formatDateTime(fragment.getContext(), valueSeconds * 1000,
                        DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_MONTH_DAY | DateUtils.FORMAT_ABBREV_ALL);
                break;
        }
        return formattedString;
    }
}
