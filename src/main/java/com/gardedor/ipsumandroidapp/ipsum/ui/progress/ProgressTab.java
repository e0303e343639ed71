/*
 * Tab container whose default content is a new ProgressFragment, created whenever the base tab
 * asks for it.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.progress;

import com.gardedor.ipsumandroidapp.ipsum.ui.common.BaseTabFragment;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.TabContentFragment;

public final class ProgressTab extends BaseTabFragment {
    public ProgressTab() {
    }

    @Override
    public final TabContentFragment createDefaultContent() {
        return new ProgressFragment();
    }
}
