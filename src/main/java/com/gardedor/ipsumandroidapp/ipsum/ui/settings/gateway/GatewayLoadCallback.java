/*
 * Success handler for the gateway load. It sorts the registrations from the triplet and fills the
 * fragment's pager adapter with them, the box serial number and the saved field values. It then
 * turns to the page matching the saved type and marks the fragment loaded.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.gateway;

import com.annimon.stream.Stream;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.PowerBoxRegistration;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.CpbInfo;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.PowerBoxFieldValues;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.LoadState;

import rx.functions.Action1;

import org.javatuples.Triplet;

import java.util.Comparator;

final class GatewayLoadCallback implements Action1<Triplet<PowerBoxRegistration[], PowerBoxFieldValues, CpbInfo>> {
  private final GatewayFragment fragment;

  GatewayLoadCallback(GatewayFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void call(Triplet<PowerBoxRegistration[], PowerBoxFieldValues, CpbInfo> data) {
    // The payload carries the registrations in value 0, the saved field values in value 1 and the
    // box info in value 2.
    Stream<PowerBoxRegistration> stream = Stream.of(data.getValue0());
    Comparator<PowerBoxRegistration> comparator = GatewayFragment::compareByCodedPowerBoxType;
    // Sorts the coded power boxes before handing them to the pager
    PowerBoxRegistration[] gatheredCodedPowerBoxes = stream.sorted(comparator)
        .toArray(GatewayFragment::createArray);
    // Keeps every page but the visible one alive off screen; three boxes give a limit of two.
    fragment.viewPager.setOffscreenPageLimit(gatheredCodedPowerBoxes.length - 1);
    fragment.pagerAdapter.cpbSerialNumber = data.getValue2().getCpbSN();
    fragment.pagerAdapter.codedPowerBoxes = gatheredCodedPowerBoxes;
    PowerBoxFieldValues fieldValues = data.getValue1();
    fragment.pagerAdapter.selectedCodedPowerBox = fieldValues;
    boolean valid = false;
    int defaultItem = 0;

    // Picks the first page whose type equals the saved type, e.g. sorted types A, B, C and saved B
    // give page 1; no saved values or no match give page 0.
    if (fragment.pagerAdapter.codedPowerBoxes != null && fieldValues != null) {
      for (int i = 0; i < fragment.pagerAdapter.codedPowerBoxes.length; i++) {
        PowerBoxRegistration currentCodeMeter = fragment.pagerAdapter.codedPowerBoxes[i];
        if (fieldValues.getCodedPowerBoxType().equals(currentCodeMeter.getCodedPowerBoxType())) {
          valid = true;
          defaultItem = i;
          break;
        }
      }
    }

    if (!valid) {
      defaultItem = 0;
    }

    // Notifies before moving the pager, so setCurrentItem clamps against the new page count; false
    // then skips the scroll animation.
    fragment.pagerAdapter.notifyDataSetChanged();
    fragment.viewPager.setCurrentItem(defaultItem, false);
    fragment.setState(LoadState.LOADED);
  }
}
