package com.gardedor.ipsumandroidapp.ipsum.ui.inbox;

import android.widget.Toast;

import com.gardedor.ipsumandroidapp.ipsum.R;

import d.c.b_2;

/**
 * Runs when deleting from the message screen fails: logs and shows a short toast.
 */
final class MessageDeleteErrorHandler implements b_2<Object> {

    private final MessageFragment fragment;

    MessageDeleteErrorHandler(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object o) {
        e.a.a_2.b("ERROR DELETING ACTION");
        final MessageFragment fragment = this.fragment;
        // Needs the fragment attached for its context when the error arrives.
        Toast.makeText(fragment.g(), R.string.message_removeFailed, Toast.LENGTH_SHORT).show();
    }
}
