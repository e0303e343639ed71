/*
 * Single shared listener whose click calls the static MessageFragment.onDeleteCancelled; the
 * private constructor keeps instance the only object.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.inbox;

import android.content.DialogInterface;

final class NoOpMessageClickListener implements DialogInterface.OnClickListener {

    static final DialogInterface.OnClickListener instance =
            new NoOpMessageClickListener();

    private NoOpMessageClickListener() {

    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        MessageFragment.onDeleteCancelled();
    }
}
