package com.gardedor.ipsumandroidapp.ipsum.ui.home.graph;

import android.widget.NumberPicker;

import com.gardedor.ipsumandroidapp.ipsum.model.enums.Period;

final class DayPickerValueListener implements NumberPicker.OnValueChangeListener {

    private final DayPickerFragment fragment;

    DayPickerValueListener(DayPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
        // newValue is the new picker index; it must stay in range of Period.pickerValues(), so the
        // picker's range has to match that array.
        fragment.onGranularitySelected(Period.pickerValues()[newValue]);
    }
}
