/*
 * Tab container for the actions tab; createDefaultContent supplies a new MyActionsFragment as the
 * tab's default content.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.actions;

import com.gardedor.ipsumandroidapp.ipsum.ui.common.BaseTabFragment;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.TabContentFragment;

public final class MyActionsTabFragment extends BaseTabFragment {

  @Override
  public final TabContentFragment createDefaultContent(){
    return new MyActionsFragment();
  }
}
