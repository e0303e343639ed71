package com.gardedor.ipsumandroidapp.ipsum.ui.progress;

import android.widget.Toast;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.Action;

import rx.functions.Action1;

/**
 * Handles the server answer to a done toggle for one action.
 */
final class MarkDoneResponseHandler implements Action1 {
    private final DeviceProgressDetailFragment fragment;
    private final Action action;

    MarkDoneResponseHandler(DeviceProgressDetailFragment f, Action a) {
        this.fragment = f;
        this.action = a;
    }

    @Override
    public final void call(Object response) {
        DeviceProgressDetailFragment f = fragment;
        Action a = action;

        retrofit2.Response result = (retrofit2.Response) response;
        // Only a successful response flips the local flag. The list is refreshed in both cases.
        if (result.isSuccessful()) {
            // Set the value of the Done to change it immediately locally.
            a.setDone(!a.getDone());
        } else {
            Toast.makeText(f.getContext(), R.string.myaction_donefail, Toast.LENGTH_SHORT).show();
        }

        f.actionsAdapter.notifyDataSetChanged();
    }
}
