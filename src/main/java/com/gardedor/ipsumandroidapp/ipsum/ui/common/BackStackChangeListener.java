package com.gardedor.ipsumandroidapp.ipsum.ui.common;

import android.support.v4.c.a.c_2;

import com.gardedor.ipsumandroidapp.ipsum.R;

final class BackStackChangeListener implements android.support.v4.b.n.b_2 {
    private final BaseTabFragment fragment;

    BackStackChangeListener(BaseTabFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * On every back-stack change, the toolbar shows the top entry's title. The back arrow appears
     * only when there is something to pop.
     */
    @Override
    public final void a() {
        BaseTabFragment f = fragment;

        if (f.j().c() > 0) {
            CharSequence title = f.j().b(f.j().c() - 1).a();
            if (f.toolbar != null) {
                f.toolbar.setTitle(title);
            }

            if (f.j().c() == 1) {
                if (f.toolbar != null) {
                    f.toolbar.setNavigationIcon(null);
                }
            } else {
                if (f.toolbar != null) {
                    f.toolbar.setNavigationIcon(c_2.a(f.i(), R.drawable.ic_arrow_back_black_24dp, null));
                }
            }
        }
    }
}
