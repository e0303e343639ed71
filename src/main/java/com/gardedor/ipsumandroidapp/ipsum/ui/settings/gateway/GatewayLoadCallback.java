package com.gardedor.ipsumandroidapp.ipsum.ui.settings.gateway;

import com.b.a.i;
import com.b.a.i$5;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.CodedPowerBoxRegistration;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.CpbInfo;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.RegistrationFieldValues;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.LoadState;

import d.c.b_2;

import java.util.Comparator;

final class GatewayLoadCallback implements b_2 {
  private final GatewayFragment fragment;

  GatewayLoadCallback(GatewayFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void call(Object obj) {
    GatewayFragment gatewayFragment = this.fragment;
    org.a.b_2 data = (org.a.b_2) obj;
    // The payload carries the registrations in a, the saved field values in b and the box info in
    // c.
    i stream = i.a((Object[]) data.a);
    Comparator comparator = (Comparator<CodedPowerBoxRegistration>) GatewayFragment::compareRegistrations;
    // Sorts the coded power boxes before handing them to the pager
    CodedPowerBoxRegistration[] gatheredCodedPowerBoxes = new i<>(new i$5(stream, comparator))
        .a((com.b.a.a.d_2<CodedPowerBoxRegistration[]>) GatewayFragment::newRegistrationArray);
    // Keeps every page alive, so fields the user has typed into survive swiping. With one box the
    // limit is 0; with an empty array it would be -1.
    gatewayFragment.viewPager.setOffscreenPageLimit(gatheredCodedPowerBoxes.length - 1);
    gatewayFragment.pagerAdapter.cpbSerialNumber = ((CpbInfo) data.c).getCpbSN();
    gatewayFragment.pagerAdapter.codedPowerBoxes = gatheredCodedPowerBoxes;
    GatewayPagerAdapter gatewayPagerAdapter = gatewayFragment.pagerAdapter;
    RegistrationFieldValues fieldValues = (RegistrationFieldValues) data.b;
    gatewayPagerAdapter.selectedCodedPowerBox = fieldValues;
    boolean valid = false;
    int defaultItem = 0;

    // Opens the page whose type matches the saved registration. For example, if the saved type
    // sits third in sorted order, the pager opens at index 2.
    if (gatewayPagerAdapter.codedPowerBoxes != null && fieldValues != null) {
      for (int i = 0; i < gatewayPagerAdapter.codedPowerBoxes.length; i++) {
        CodedPowerBoxRegistration currentCodeMeter = gatewayPagerAdapter.codedPowerBoxes[i];
        if (fieldValues.getCodedPowerBoxType().equals(currentCodeMeter.getCodedPowerBoxType())) {
          valid = true;
          defaultItem = i;
          break;
        }
      }
    }

    // With no saved values or no matching type, the pager falls back to the first page.
    if (!valid) {
      defaultItem = 0;
    }

    // The adapter is notified only after all its fields are set, and before the page is selected.
    // Otherwise the pager could select an index it does not have yet.
    gatewayFragment.pagerAdapter.e();
    gatewayFragment.viewPager.a(defaultItem, false);
    gatewayFragment.setState(LoadState.LOADED);
  }
}
