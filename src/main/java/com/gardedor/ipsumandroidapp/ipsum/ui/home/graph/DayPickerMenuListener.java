/*
 * Handles toolbar clicks on the day picker screen: the save item passes the fragment's chosen
 * granularity and date-time to its period listener as a TimePeriod, then leaves the screen through
 * back navigation.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.home.graph;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.TimePeriod;

final class DayPickerMenuListener implements Toolbar.OnMenuItemClickListener {

    private final DayPickerFragment fragment;

    DayPickerMenuListener(DayPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.day_picker_save) {
            fragment.periodListener.call(new TimePeriod(fragment.granularity, fragment.dateTime));
            fragment.getActivity().onBackPressed();
        }
        // Returns false even after a save, so the click is reported as not consumed.
        return false;
    }
}
