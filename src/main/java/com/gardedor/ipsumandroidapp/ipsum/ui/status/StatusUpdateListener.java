package com.gardedor.ipsumandroidapp.ipsum.ui.status;

import com.gardedor.ipsumandroidapp.ipsum.model.remote.PowerBoxStatus;

import rx.functions.Action1;

/**
 * Listener once the status updates.
 */
final class StatusUpdateListener implements Action1<PowerBoxStatus> {
    /**
     * This is the status activity we hook to.
     */
    private final StatusActivity activity;

    /**
     * Listener to the status and getting an update.
     * @param statusActivity activity to use.
     */
    StatusUpdateListener(final StatusActivity statusActivity) {
        this.activity = statusActivity;
    }

    @Override
    public final void call(final PowerBoxStatus status) {
        // A null update is ignored and the previous state is kept.
        if (status != null) {
            // Only the first status entry is used. An empty array throws here.
            activity.state = status.getCpbStatus()[0];
            // The numeric ids must match the variable ids of ActivityStatusBinding.
            activity.binding.setVariable(6, status.getCpbStatus()[0]);
            activity.binding.setVariable(25, activity);
            activity.toolbar.setTitle(status.getCpbStatus()[0].getTitle());
        }
    }
}
