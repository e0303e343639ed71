/*
 * Reports any fetch error to the fragment's showFetchError, ignoring the error value.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.inbox;

import rx.functions.Action1;

final class InboxFetchErrorHandler implements Action1 {

    private final InboxFragment fragment;

    InboxFetchErrorHandler(InboxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(Object error) {
        fragment.showFetchError();
    }
}
