package com.gardedor.ipsumandroidapp.ipsum.ui.inbox;

import d.c.b_2;

/**
 * Shows the fetch error whatever value it receives.
 */
final class InboxReloadAction implements b_2<Object> {

    private final InboxFragment fragment;

    InboxReloadAction(InboxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object o) {
        fragment.showFetchError();
    }
}
