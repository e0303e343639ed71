/*
 * Error callback for the mark-done request: it redraws the action list, whose local done flags
 * were never changed, and shows a short failure toast.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.progress;

import android.widget.Toast;

import com.gardedor.ipsumandroidapp.ipsum.R;

import rx.functions.Action1;

final class MarkDoneErrorHandler implements Action1 {
    private final DeviceProgressDetailFragment fragment;

    MarkDoneErrorHandler(DeviceProgressDetailFragment f) {
        this.fragment = f;
    }

    @Override
    public final void call(Object throwable) {
        fragment.actionsAdapter.notifyDataSetChanged();
        Toast.makeText(fragment.getContext(), R.string.myaction_donefail, Toast.LENGTH_SHORT).show();
    }
}
