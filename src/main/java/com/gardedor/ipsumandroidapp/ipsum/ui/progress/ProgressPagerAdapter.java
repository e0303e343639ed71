package com.gardedor.ipsumandroidapp.ipsum.ui.progress;

import android.support.v4.b.i;
import android.support.v4.b.t;

import java.util.ArrayList;

import com.gardedor.ipsumandroidapp.ipsum.model.report.Saving;

/**
 * Shows one TotalSavingsPageFragment for each Saving. The savings list is set from outside before
 * notifying.
 */
public final class ProgressPagerAdapter extends t {
    ArrayList<Saving> savings;

    public ProgressPagerAdapter(android.support.v4.b.n fm) {
        super(fm);
    }

    @Override
    public final i a(int position) {
        // Only called while the count is above zero, so savings is not null here.
        return TotalSavingsPageFragment.newInstance(this.savings.get(position));
    }

    @Override
    public final int c() {
        return this.savings != null ? this.savings.size() : 0;
    }

    // Pages are always recreated when the data changes.
    @Override
    public final int d() {
        // -2 is POSITION_NONE, which makes the pager discard and rebuild every page after a data
        // change.
        return -2;
    }
}
