package com.gardedor.ipsumandroidapp.ipsum.ui.faq;

import com.gardedor.ipsumandroidapp.ipsum.ui.common.LoadState;

/**
 * Any failure of the FAQ request shows the error view and logs a fixed message.
 */
final class FaqLoadErrorAction implements d.c.b_2 {

    private final FaqFragment fragment;

    FaqLoadErrorAction(FaqFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Object o) {
        fragment.setViewState(LoadState.ERROR);
        e.a.a_2
                .b("ERROR FETCHING FAQ ITEMS");
    }
}
