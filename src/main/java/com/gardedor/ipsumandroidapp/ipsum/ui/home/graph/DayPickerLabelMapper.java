package com.gardedor.ipsumandroidapp.ipsum.ui.home.graph;

import com.gardedor.ipsumandroidapp.ipsum.model.enums.Period;

final class DayPickerLabelMapper implements com.annimon.stream.function.Function {

    private final DayPickerFragment obj;

    DayPickerLabelMapper(DayPickerFragment obj) {
        this.obj = obj;
    }

    @Override
    public Object apply(Object p0) {
        // Maps a Period to its localized display name so the picker shows text instead of enum
        // names.
        return obj.getString(((Period)p0).getNameResId());
    }
}
