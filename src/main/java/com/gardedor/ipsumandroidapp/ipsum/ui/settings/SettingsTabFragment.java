/*
 * Settings tab container whose initial content is a new SettingsFragment, created fresh on each
 * call.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings;

import com.gardedor.ipsumandroidapp.ipsum.ui.common.BaseTabFragment;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.TabContentFragment;

public final class SettingsTabFragment extends BaseTabFragment {

    @Override
    public final TabContentFragment createDefaultContent() {
        return new SettingsFragment();
    }
}
