/*
 * Handles the server's reply to a done toggle for one Action. Only a successful status flips the
 * local done flag to match what was sent; any other status shows the failure toast, and the list
 * is redrawn in both cases.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.progress;

import android.widget.Toast;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.Action;

import rx.functions.Action1;

final class MarkDoneResponseHandler implements Action1<retrofit2.Response<?>> {
    private final DeviceProgressDetailFragment fragment;
    private final Action action;

    MarkDoneResponseHandler(DeviceProgressDetailFragment f, Action a) {
        this.fragment = f;
        this.action = a;
    }

    @Override
    public final void call(retrofit2.Response<?> result) {
        // isSuccessful is true only for 2xx codes; other codes still arrive here as a response
        // rather than through the error handler.
        if (result.isSuccessful()) {
            // Set the value of the Done to change it immediately locally.
            action.setDone(!action.getDone());
        } else {
            Toast.makeText(fragment.getContext(), R.string.myaction_donefail, Toast.LENGTH_SHORT).show();
        }

        // The redraw runs on both branches, so the row shows the local flag after success or
        // failure.
        fragment.actionsAdapter.notifyDataSetChanged();
    }
}
