package com.gardedor.ipsumandroidapp.ipsum.ui.home.graph;

import android.widget.NumberPicker;

import com.gardedor.ipsumandroidapp.ipsum.model.enums.Period;

final class DayPickerValueListener implements NumberPicker.OnValueChangeListener {

    private final DayPickerFragment obj;

    DayPickerValueListener(DayPickerFragment obj) {
        this.obj = obj;
    }

    @Override
    public void onValueChange(NumberPicker numberPicker, int v1, int v2) {
        DayPickerFragment obj = this.obj;
        // v2 is the new picker index; it must stay in range of Period.pickerValues(), so the
        // picker's range has to match that array.
        obj.onGranularitySelected(Period.pickerValues()[v2]);
    }
}
