/*
 * Dialog button listener tied to one message; a click on whichever button it is attached to asks
 * the inbox fragment to remove that message.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.inbox;

import android.content.DialogInterface;

import com.gardedor.ipsumandroidapp.ipsum.model.remote.Message;

final class DeleteClickListener implements DialogInterface.OnClickListener {

    private final InboxFragment fragment;
    private final Message message;

    DeleteClickListener(InboxFragment fragment, Message message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.removeMessage(message);
    }
}
