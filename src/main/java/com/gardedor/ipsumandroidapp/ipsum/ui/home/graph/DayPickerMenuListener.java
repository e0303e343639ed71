package com.gardedor.ipsumandroidapp.ipsum.ui.home.graph;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.TimePeriod;

final class DayPickerMenuListener implements Toolbar.OnMenuItemClickListener {

    private final DayPickerFragment obj;

    DayPickerMenuListener(DayPickerFragment obj) {
        this.obj = obj;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        DayPickerFragment obj = this.obj;
        // Only the save item acts: it hands the chosen granularity and date-time back through
        // periodListener, then closes the picker via back navigation.
        if (item.getItemId() == R.id.day_picker_save) {
            obj.periodListener.call(new TimePeriod(obj.granularity, obj.dateTime));
            obj.getActivity().onBackPressed();
        }
        // Returns false even after handling save, so the event is not reported as consumed.
        return false;
    }
}
