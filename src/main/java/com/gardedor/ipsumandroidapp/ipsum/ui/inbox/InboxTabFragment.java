/*
 * Tab container whose default content is a new InboxFragment on every call.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.inbox;

import com.gardedor.ipsumandroidapp.ipsum.ui.common.BaseTabFragment;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.TabContentFragment;

public final class InboxTabFragment extends BaseTabFragment{

    @Override
    public final TabContentFragment createDefaultContent() {
        return new InboxFragment();
    }
}
