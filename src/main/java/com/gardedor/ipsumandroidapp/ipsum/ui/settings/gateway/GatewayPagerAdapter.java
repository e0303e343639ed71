/*
 * Pager adapter with one coded-power-box page per registration; GatewayLoadCallback assigns its
 * three package-private fields and then notifies it.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.gateway;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.gardedor.ipsumandroidapp.ipsum.model.remote.PowerBoxRegistration;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.PowerBoxFieldValues;

public final class GatewayPagerAdapter extends FragmentPagerAdapter {
  String cpbSerialNumber;

  PowerBoxRegistration[] codedPowerBoxes;

  PowerBoxFieldValues selectedCodedPowerBox;

  public GatewayPagerAdapter(FragmentManager fragmentManager) {
    super(fragmentManager);
  }

  /**
   * Builds a fresh fragment for the position; FragmentPagerAdapter only calls this when it holds
   * no fragment for that position yet, so later data changes do not reach pages already built.
   */
  @Override
  public final Fragment getItem(int position) {
    CodedPowerBoxFragment codedPowerBoxFragment = new CodedPowerBoxFragment();
    codedPowerBoxFragment.codedPowerBox = codedPowerBoxes[position];
    codedPowerBoxFragment.buildValueViews();
    codedPowerBoxFragment.registrationId = cpbSerialNumber;
    // The saved field values go only to the page whose type matches them; every other page gets
    // none.
    if (!(selectedCodedPowerBox == null || !selectedCodedPowerBox.getCodedPowerBoxType().equals(codedPowerBoxes[position].getCodedPowerBoxType()))) {
      codedPowerBoxFragment.registration = selectedCodedPowerBox;
    }
    return codedPowerBoxFragment;
  }

  @Override
  public final CharSequence getPageTitle(int position) {
    return codedPowerBoxes[position].getCodedPowerBoxType();
  }

  @Override
  public final int getCount() {
    // Zero until the registrations are set, so the pager asks for no page or title before then.
    return codedPowerBoxes != null ? codedPowerBoxes.length : 0;
  }
}
