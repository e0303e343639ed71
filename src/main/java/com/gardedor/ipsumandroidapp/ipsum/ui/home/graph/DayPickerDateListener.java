package com.gardedor.ipsumandroidapp.ipsum.ui.home.graph;

import android.widget.DatePicker;

import org.threeten.bp.ZonedDateTime;

final class DayPickerDateListener implements DatePicker.OnDateChangedListener {

    private final DayPickerFragment obj;

    DayPickerDateListener(DayPickerFragment obj) {
        this.obj = obj;
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int month, int day) {
        DayPickerFragment obj = this.obj;
        // DatePicker months are zero-based, so month + 1 is passed; hour, minute and the third
        // component are carried over from the current dateTime.
        obj.dateTime = ZonedDateTime.of(year, month + 1, day, obj.dateTime.getHour(), obj.dateTime.getMinute(), 0, 0, obj.dateTime.getOffset());
        obj.onDateTimeChanged(obj.dateTime);
    }
}
