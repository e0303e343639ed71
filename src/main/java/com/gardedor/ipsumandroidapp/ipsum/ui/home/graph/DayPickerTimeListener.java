package com.gardedor.ipsumandroidapp.ipsum.ui.home.graph;

import android.widget.TimePicker;

import org.threeten.bp.p;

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
        obj.dateTime = p.a(obj.dateTime.b.d.d, obj.dateTime.d(), obj.dateTime.f(), hour, minute, obj.dateTime.c);
        obj.onDateTimeChanged(obj.dateTime);
    }
}
