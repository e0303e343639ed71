/*
 * Fixed about screen for a tab: it inflates a static layout and takes its title from a string
 * resource, with no loading or state.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.legal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.TabContentFragment;

public final class AboutFragment extends TabContentFragment {
  @Override
  public String getTitle(Context context) {
    return context.getString(R.string.Menu_aboutMenuItem);
  }
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container) {
    return inflater.inflate(R.layout.fragment_about, container, false);
  }
}
