package com.gardedor.ipsumandroidapp.ipsum.ui.home.graph;

import android.widget.DatePicker;

import org.threeten.bp.ZonedDateTime;

final class DayPickerDateListener implements DatePicker.OnDateChangedListener {

    private final DayPickerFragment fragment;

    DayPickerDateListener(DayPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int month, int day) {
        // DatePicker months are zero-based, so month + 1 is passed; hour, minute and offset are
        // carried over from the current dateTime.
        fragment.dateTime = ZonedDateTime.of(year, month + 1, day, fragment.dateTime.getHour(), fragment.dateTime.getMinute(), 0, 0, fragment.dateTime.getOffset());
        fragment.onDateTimeChanged(fragment.dateTime);
    }
}
