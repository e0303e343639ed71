package com.gardedor.ipsumandroidapp.ipsum.ui.home.graph;

import com.gardedor.ipsumandroidapp.ipsum.model.enums.Period;

final class DayPickerLabelMapper implements com.b.a.a.c_2 {

    private final DayPickerFragment obj;

    DayPickerLabelMapper(DayPickerFragment obj) {
        this.obj = obj;
    }

    @Override
    public Object a(Object p0) {
        // Maps a Period to its localized display name so the picker shows text instead of enum
        // names.
        return obj.a(((Period)p0).getNameResId());
    }
}
