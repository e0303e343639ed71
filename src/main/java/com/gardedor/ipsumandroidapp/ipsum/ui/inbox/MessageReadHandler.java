package com.gardedor.ipsumandroidapp.ipsum.ui.inbox;

import rx.functions.Action1;

/**
 * Ignores its argument and lowers the unread count once, if the message was unread.
 */
final class MessageReadHandler implements Action1<Object> {

    private final MessageFragment fragment;

    MessageReadHandler(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object response) {
        // The response content is not checked; any emitted value leads to the decrement call.
        fragment.decrementUnreadCount();
    }
}
