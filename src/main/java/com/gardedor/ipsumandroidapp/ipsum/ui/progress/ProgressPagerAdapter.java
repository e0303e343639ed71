package com.gardedor.ipsumandroidapp.ipsum.ui.progress;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import com.gardedor.ipsumandroidapp.ipsum.model.report.Saving;

/**
 * Shows one TotalSavingsPageFragment for each Saving. The savings list is set from outside before
 * notifying.
 */
public final class ProgressPagerAdapter extends FragmentStatePagerAdapter {
    ArrayList<Saving> savings;

    public ProgressPagerAdapter(android.support.v4.app.FragmentManager fm) {
        super(fm);
    }

    @Override
    public final Fragment getItem(int position) {
        // Only called while the count is above zero, so savings is not null here.
        return TotalSavingsPageFragment.newInstance(this.savings.get(position));
    }

    @Override
    public final int getCount() {
        return this.savings != null ? this.savings.size() : 0;
    }

    // Pages are always recreated when the data changes.
    @Override
    public final int getItemPosition(Object object) {
        // POSITION_NONE makes the pager discard and rebuild every page after a data change.
        return POSITION_NONE;
    }
}
