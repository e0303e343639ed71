/*
 * Keeps the day picker's dateTime in step with its TimePicker: each change rebuilds dateTime with
 * the new hour and minute and notifies the fragment.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.home.graph;

import android.widget.TimePicker;

import org.threeten.bp.ZonedDateTime;

final class DayPickerTimeListener implements TimePicker.OnTimeChangedListener {

    private final DayPickerFragment fragment;

    DayPickerTimeListener(DayPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeChanged(TimePicker view, int hour, int minute) {
        // Year, month, day and offset are carried over, and seconds and nanoseconds are reset to
        // zero.
        fragment.dateTime = ZonedDateTime.of(fragment.dateTime.getYear(), fragment.dateTime.getMonthValue(), fragment.dateTime.getDayOfMonth(), hour, minute, 0, 0, fragment.dateTime.getOffset());
        fragment.onDateTimeChanged(fragment.dateTime);
    }
}
