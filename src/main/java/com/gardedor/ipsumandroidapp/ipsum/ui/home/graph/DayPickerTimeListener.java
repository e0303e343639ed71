package com.gardedor.ipsumandroidapp.ipsum.ui.home.graph;

import android.widget.TimePicker;

import org.threeten.bp.ZonedDateTime;

final class DayPickerTimeListener implements TimePicker.OnTimeChangedListener {

    private final DayPickerFragment obj;

    DayPickerTimeListener(DayPickerFragment obj) {
        this.obj = obj;
    }

    @Override
    public void onTimeChanged(TimePicker view, int hour, int minute) {
        DayPickerFragment obj = this.obj;
        // Only hour and minute change; the date parts and the trailing component come from the
        // current dateTime.
        obj.dateTime = ZonedDateTime.of(obj.dateTime.getYear(), obj.dateTime.getMonthValue(), obj.dateTime.getDayOfMonth(), hour, minute, 0, 0, obj.dateTime.getOffset());
        obj.onDateTimeChanged(obj.dateTime);
    }
}
