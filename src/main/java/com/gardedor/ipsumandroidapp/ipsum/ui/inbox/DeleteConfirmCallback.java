/*
 * Handles a delete request for a message by asking for confirmation in an alert dialog: yes
 * removes it through DeleteClickListener, and no goes to the shared cancel listener.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.inbox;

import android.support.v7.app.AlertDialog;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.Message;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.ValueConsumer;

final class DeleteConfirmCallback implements ValueConsumer<Message> {

    private final InboxFragment fragment;

    DeleteConfirmCallback(InboxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Message message) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
        builder.setTitle(fragment.getString(R.string.messages_removeTitle));
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setPositiveButton(fragment.getString(android.R.string.yes), new DeleteClickListener(fragment, message));
        builder.setNegativeButton(fragment.getString(android.R.string.no), NoOpInboxClickListener.instance);
        builder.create().show();
        // show() does not wait for an answer, so this refresh runs as soon as the dialog appears,
        // before either button is pressed.
        fragment.adapter.notifyDataSetChanged();
    }
}
