package com.gardedor.ipsumandroidapp.ipsum.model;

import rx.functions.Action1;

import com.gardedor.ipsumandroidapp.ipsum.model.remote.PowerBoxStatus;

/**
 * Publishes the new status and its unread message count.
 */
final class StatusSuccessAction implements Action1 {
    private final IpsumRepository model;

    StatusSuccessAction(IpsumRepository ipsumRepository) {
        this.model = ipsumRepository;
    }

    @Override
    public final void call(Object obj) {
        IpsumRepository ipsumRepository = this.model;
        PowerBoxStatus powerBoxStatus = (PowerBoxStatus) obj;
        ipsumRepository.statusSubject.call(powerBoxStatus);
        ipsumRepository.unreadCount.call(powerBoxStatus.getUnreadMessages());
    }
}
