/*
 * Toolbar navigation click handler that turns a click into the hosting activity's back handling
 * for the given tab fragment.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.common;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    private final BaseTabFragment fragment;

    BackClickListener(BaseTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.getActivity().onBackPressed();
    }
}
