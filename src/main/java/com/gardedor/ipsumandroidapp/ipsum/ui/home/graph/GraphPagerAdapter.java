package com.gardedor.ipsumandroidapp.ipsum.ui.home.graph;

import android.support.v4.b.i;
import android.support.v4.b.n;
import android.support.v4.b.r;

import com.gardedor.ipsumandroidapp.ipsum.ui.home.DeviceDetailFragment;

public final class GraphPagerAdapter extends r {
    DeviceDetailFragment detailFragment;

    public GraphPagerAdapter(DeviceDetailFragment detailFragment, n fm) {
        super(fm);
        this.detailFragment = detailFragment;
    }

    @Override
    public final i a(int i) {
        GraphFragment newFragment = GraphFragment.newInstance(i);
        // The parent fragment is set directly instead of through arguments, so a recreated page
        // will not have it.
        newFragment.deviceDetailFragment = this.detailFragment;
        return newFragment;
    }

    @Override
    public final int c() {
        // Reports 1000 pages so the pager can be swiped far without running out; each page gets
        // its index as position.
        return 1000;
    }
}
