package com.gardedor.ipsumandroidapp.ipsum.ui.settings.gateway;

import com.annimon.stream.Stream;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.PowerBoxRegistration;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.CpbInfo;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.PowerBoxFieldValues;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.LoadState;

import rx.functions.Action1;

import org.javatuples.Triplet;

import java.util.Comparator;

final class GatewayLoadCallback implements Action1 {
  private final GatewayFragment fragment;

  GatewayLoadCallback(GatewayFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void call(Object result) {
    GatewayFragment gatewayFragment = this.fragment;
    Triplet data = (Triplet) result;
    // The payload carries the registrations in value 0, the saved field values in value 1 and the
    // box info in value 2.
    Stream<PowerBoxRegistration> stream = Stream.of((PowerBoxRegistration[]) data.getValue0());
    Comparator<PowerBoxRegistration> comparator = GatewayFragment::compareByCodedPowerBoxType;
    // Sorts the coded power boxes before handing them to the pager
    PowerBoxRegistration[] gatheredCodedPowerBoxes = stream.sorted(comparator)
        .toArray(GatewayFragment::createArray);
    // Keeps every page alive, so fields the user has typed into survive swiping. With one box the
    // limit is 0; with an empty array it would be -1.
    gatewayFragment.viewPager.setOffscreenPageLimit(gatheredCodedPowerBoxes.length - 1);
    gatewayFragment.pagerAdapter.cpbSerialNumber = ((CpbInfo) data.getValue2()).getCpbSN();
    gatewayFragment.pagerAdapter.codedPowerBoxes = gatheredCodedPowerBoxes;
    GatewayPagerAdapter gatewayPagerAdapter = gatewayFragment.pagerAdapter;
    PowerBoxFieldValues fieldValues = (PowerBoxFieldValues) data.getValue1();
    gatewayPagerAdapter.selectedCodedPowerBox = fieldValues;
    boolean valid = false;
    int defaultItem = 0;

    // Opens the page whose type matches the saved registration. For example, if the saved type
    // sits third in sorted order, the pager opens at index 2.
    if (gatewayPagerAdapter.codedPowerBoxes != null && fieldValues != null) {
      for (int i = 0; i < gatewayPagerAdapter.codedPowerBoxes.length; i++) {
        PowerBoxRegistration currentCodeMeter = gatewayPagerAdapter.codedPowerBoxes[i];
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
    gatewayFragment.pagerAdapter.notifyDataSetChanged();
    gatewayFragment.viewPager.setCurrentItem(defaultItem, false);
    gatewayFragment.setState(LoadState.LOADED);
  }
}
