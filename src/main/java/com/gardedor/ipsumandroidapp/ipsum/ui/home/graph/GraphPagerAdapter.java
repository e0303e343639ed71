/*
 * Supplies graph pages to a ViewPager. Each position gets a new GraphFragment built for that
 * index, and each page is tied to the same DeviceDetailFragment.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.home.graph;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.gardedor.ipsumandroidapp.ipsum.ui.home.DeviceDetailFragment;

public final class GraphPagerAdapter extends FragmentPagerAdapter {
    DeviceDetailFragment detailFragment;

    public GraphPagerAdapter(DeviceDetailFragment detailFragment, FragmentManager fm) {
        super(fm);
        this.detailFragment = detailFragment;
    }

    @Override
    public final Fragment getItem(int i) {
        GraphFragment newFragment = GraphFragment.newInstance(i);
        // Set straight after creation, so every page reads the same period subject.
        newFragment.deviceDetailFragment = this.detailFragment;
        return newFragment;
    }

    @Override
    public final int getCount() {
        // Fixed page count, so positions run from 0 to 999.
        return 1000;
    }
}
