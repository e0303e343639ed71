package com.gardedor.ipsumandroidapp.ipsum.ui.progress;

import android.widget.Toast;

import com.gardedor.ipsumandroidapp.ipsum.R;

import d.c.b_2;

/**
 * On a request failure, it redraws the list and reports the failure. The local done flag stays
 * unchanged.
 */
final class MarkDoneErrorHandler implements b_2 {
    private final DeviceProgressDetailFragment fragment;

    MarkDoneErrorHandler(DeviceProgressDetailFragment f) {
        this.fragment = f;
    }

    @Override
    public final void call(Object o) {
        DeviceProgressDetailFragment f = fragment;
        f.actionsAdapter.a.b();
        Toast.makeText(f.g(), R.string.myaction_donefail, Toast.LENGTH_SHORT).show();
    }
}
