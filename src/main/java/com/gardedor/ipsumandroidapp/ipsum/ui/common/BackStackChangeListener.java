package com.gardedor.ipsumandroidapp.ipsum.ui.common;

import android.support.v4.app.FragmentManager;
import android.support.v4.content.res.ResourcesCompat;

import com.gardedor.ipsumandroidapp.ipsum.R;

final class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener {
    private final BaseTabFragment fragment;

    BackStackChangeListener(BaseTabFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * On every back-stack change, the toolbar shows the top entry's title. The back arrow appears
     * only when there is something to pop.
     */
    @Override
    public final void onBackStackChanged() {
        BaseTabFragment f = fragment;

        if (f.getChildFragmentManager().getBackStackEntryCount() > 0) {
            CharSequence title = f.getChildFragmentManager().getBackStackEntryAt(f.getChildFragmentManager().getBackStackEntryCount() - 1).getName();
            if (f.toolbar != null) {
                f.toolbar.setTitle(title);
            }

            if (f.getChildFragmentManager().getBackStackEntryCount() == 1) {
                if (f.toolbar != null) {
                    f.toolbar.setNavigationIcon(null);
                }
            } else {
                if (f.toolbar != null) {
                    f.toolbar.setNavigationIcon(ResourcesCompat.getDrawable(f.getResources(), R.drawable.ic_arrow_back_black_24dp, null));
                }
            }
        }
    }
}
