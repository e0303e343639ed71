package com.gardedor.ipsumandroidapp.ipsum.ui.status;

import android.view.View;

/**
 * Listener when one clicks back.
 */
final class BackClickListener implements View.OnClickListener {
    /**
     * Activity used.
     */
    private final StatusActivity activity;

    /**
     * Listener when we click back.
     * @param statusActivity Activity for status.
     */
    BackClickListener(final StatusActivity statusActivity) {
        this.activity = statusActivity;
    }

    @Override
    public final void onClick(final View v) {
        // Close clicks go through onBackPressed, so the current state is recorded as dismissed,
        // just as with the system back key.
        activity.onBackPressed();
    }
}
