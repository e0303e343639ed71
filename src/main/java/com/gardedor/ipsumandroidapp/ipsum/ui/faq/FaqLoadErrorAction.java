/*
 * Handles a failed FAQ request by switching the fragment to its error view and logging a fixed
 * message; the error object itself is not inspected.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.faq;

import com.gardedor.ipsumandroidapp.ipsum.ui.common.LoadState;

import rx.functions.Action1;
import timber.log.Timber;

final class FaqLoadErrorAction implements Action1 {

    private final FaqFragment fragment;

    FaqLoadErrorAction(FaqFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Object error) {
        fragment.setViewState(LoadState.ERROR);
        Timber
                .e("ERROR FETCHING FAQ ITEMS");
    }
}
