/*
 * Reacts to a failed inbox delete by writing an error log line and showing a short toast; the
 * error object itself is ignored.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.inbox;

import android.widget.Toast;

import com.gardedor.ipsumandroidapp.ipsum.R;

import rx.functions.Action1;
import timber.log.Timber;

final class InboxDeleteErrorHandler implements Action1 {

    private final InboxFragment fragment;

    InboxDeleteErrorHandler(InboxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object error) {
        Timber.e("ERROR DELETING ACTION");
        Toast.makeText(fragment.getContext(), R.string.message_removeFailed, Toast.LENGTH_SHORT).show();
    }
}
