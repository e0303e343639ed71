/*
 * Dialog button listener that runs the fragment's performDelete, whichever button it is attached
 * to.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.inbox;

import android.content.DialogInterface;

final class MessageDialogClickListener implements DialogInterface.OnClickListener {

    private final MessageFragment fragment;

    MessageDialogClickListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.performDelete();
    }
}
