package com.gardedor.ipsumandroidapp.ipsum.ui.inbox;

import android.widget.Toast;

import com.gardedor.ipsumandroidapp.ipsum.R;

import d.c.b_2;

/**
 * Runs when deleting from the inbox fails: logs the failure and shows a short toast.
 */
final class InboxDeleteErrorHandler implements b_2<Object> {

    private final InboxFragment fragment;

    InboxDeleteErrorHandler(InboxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object o) {
        e.a.a_2.b("ERROR DELETING ACTION");
        final InboxFragment fragment = this.fragment;
        // Uses the fragment's context, so the fragment must still be attached when this runs.
        Toast.makeText(fragment.g(), R.string.message_removeFailed, Toast.LENGTH_SHORT).show();
    }
}
