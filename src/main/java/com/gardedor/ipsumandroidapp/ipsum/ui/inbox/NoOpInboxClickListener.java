/*
 * Single shared listener whose click calls the static InboxFragment.onDeleteCancelled; the private
 * constructor keeps instance the only object.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.inbox;

import android.content.DialogInterface;

final class NoOpInboxClickListener implements DialogInterface.OnClickListener {

    static final DialogInterface.OnClickListener instance =
            new NoOpInboxClickListener();

    private NoOpInboxClickListener() {

    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        InboxFragment.onDeleteCancelled();
    }
}
