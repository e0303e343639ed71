package com.gardedor.ipsumandroidapp.ipsum.ui.common;

import android.content.Context;

/**
 * A page shown inside a BaseTabFragment. Its title becomes the back-stack entry name.
 */
public abstract class TabContentFragment extends BaseFragment {
    public BaseTabFragment tab;

    public final void setTab(BaseTabFragment baseTabFragment) {
        tab = baseTabFragment;
    }

    public abstract String getTitle(Context context);
}
