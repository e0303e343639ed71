/*
 * Runs as an Rx action for each Translations value, setting binding variable 32 on the home
 * fragment's binding and then calling updateCompareButtons.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.home;

import rx.functions.Action1;

import com.gardedor.ipsumandroidapp.ipsum.model.remote.Translations;

/**
 * Binds the new translations and redraws the compare buttons with them.
 */
final class RefreshCompareButtonsAction implements Action1<Translations> {
    private final HomeFragment fragment;

    RefreshCompareButtonsAction(final HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(final Translations translations) {
        fragment.binding.setVariable(32, translations);
        fragment.updateCompareButtons();
    }
}
