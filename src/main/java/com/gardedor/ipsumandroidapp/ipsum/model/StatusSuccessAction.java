/*
 * Success handler for the status request: it publishes the status, then its unread message count,
 * into the repository relays.
 */
package com.gardedor.ipsumandroidapp.ipsum.model;

import rx.functions.Action1;

import com.gardedor.ipsumandroidapp.ipsum.model.remote.PowerBoxStatus;

final class StatusSuccessAction implements Action1<PowerBoxStatus> {
    private final IpsumRepository model;

    StatusSuccessAction(IpsumRepository ipsumRepository) {
        this.model = ipsumRepository;
    }

    @Override
    public final void call(PowerBoxStatus powerBoxStatus) {
        model.statusSubject.call(powerBoxStatus);
        // Published after the status, so unreadCount subscribers can already read the new status
        // from statusSubject.
        model.unreadCount.call(powerBoxStatus.getUnreadMessages());
    }
}
