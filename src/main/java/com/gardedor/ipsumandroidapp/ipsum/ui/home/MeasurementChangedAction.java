package com.gardedor.ipsumandroidapp.ipsum.ui.home;

import rx.functions.Action1;

import com.gardedor.ipsumandroidapp.ipsum.model.remote.Installation;

/**
 * Selects the button of the chosen measurement's source and clears the other. A null measurement
 * leaves both as they are.
 */
final class MeasurementChangedAction implements Action1<Installation> {
    private final HomeTabFragment fragment;

    MeasurementChangedAction(final HomeTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void call(final Installation installation) {
        if (installation != null) {
            // Matching is exact and case-sensitive; a source equal to neither string clears both
            // buttons.
            fragment.setButtonSelected(fragment.electButton, installation.getSource().equals("ELECTRICITY"));
            fragment.setButtonSelected(fragment.gasButton, installation.getSource().equals("GAS"));
        }
    }
}
