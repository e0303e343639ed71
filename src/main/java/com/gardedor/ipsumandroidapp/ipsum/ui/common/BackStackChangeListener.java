/*
 * Keeps a tab's toolbar in step with its child back stack: after each change the top entry's name
 * becomes the toolbar title, and a back arrow is shown only when more than one entry is stacked.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.common;

import android.support.v4.app.FragmentManager;
import android.support.v4.content.res.ResourcesCompat;

import com.gardedor.ipsumandroidapp.ipsum.R;

final class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener {
    private final BaseTabFragment fragment;

    BackStackChangeListener(BaseTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackStackChanged() {
        // With an empty stack nothing is changed.
        if (fragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
            CharSequence title = fragment.getChildFragmentManager().getBackStackEntryAt(fragment.getChildFragmentManager().getBackStackEntryCount() - 1).getName();
            if (fragment.toolbar != null) {
                fragment.toolbar.setTitle(title);
            }

            // A single entry is the tab's default content, which has nothing behind it, so the
            // navigation icon is removed.
            if (fragment.getChildFragmentManager().getBackStackEntryCount() == 1) {
                if (fragment.toolbar != null) {
                    fragment.toolbar.setNavigationIcon(null);
                }
            } else {
                if (fragment.toolbar != null) {
                    fragment.toolbar.setNavigationIcon(ResourcesCompat.getDrawable(fragment.getResources(), R.drawable.ic_arrow_back_black_24dp, null));
                }
            }
        }
    }
}
