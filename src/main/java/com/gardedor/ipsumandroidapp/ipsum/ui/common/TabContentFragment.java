package com.gardedor.ipsumandroidapp.ipsum.ui.common;

import android.content.Context;
import android.os.Bundle;

/**
 * A page shown inside a BaseTabFragment. Its title becomes the back-stack entry name.
 */
public abstract class TabContentFragment extends BaseFragment {
    public BaseTabFragment tab;

    public final void setTab(BaseTabFragment baseTabFragment) {
        tab = baseTabFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A page that the system restores gets no setTab call: its tab is the fragment holding it.
        if (tab == null) {
            tab = (BaseTabFragment) getParentFragment();
        }
    }

    public abstract String getTitle(Context context);
}
