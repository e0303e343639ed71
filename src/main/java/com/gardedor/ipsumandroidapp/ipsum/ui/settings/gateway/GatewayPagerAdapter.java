package com.gardedor.ipsumandroidapp.ipsum.ui.settings.gateway;

import android.support.v4.b.i;
import android.support.v4.b.n;
import android.support.v4.b.r;

import com.gardedor.ipsumandroidapp.ipsum.model.remote.CodedPowerBoxRegistration;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.RegistrationFieldValues;

public final class GatewayPagerAdapter extends r {
  String cpbSerialNumber;

  CodedPowerBoxRegistration[] codedPowerBoxes;

  RegistrationFieldValues selectedCodedPowerBox;

  public GatewayPagerAdapter(n fragmentManager) {
    super(fragmentManager);
  }

  @Override
  public final i a(int i) {
    CodedPowerBoxFragment codedPowerBoxFragment = new CodedPowerBoxFragment();
    codedPowerBoxFragment.codedPowerBox = codedPowerBoxes[i];
    codedPowerBoxFragment.buildValueViews();
    codedPowerBoxFragment.registrationId = cpbSerialNumber;
    // Saved values for one box type must never prefill a page of another type. With a null
    // selection the page gets none.
    if (!(selectedCodedPowerBox == null || !selectedCodedPowerBox.getCodedPowerBoxType().equals(codedPowerBoxes[i].getCodedPowerBoxType()))) {
      codedPowerBoxFragment.registration = selectedCodedPowerBox;
    }
    return codedPowerBoxFragment;
  }

  @Override
  public final CharSequence b(int i) {
    return codedPowerBoxes[i].getCodedPowerBoxType();
  }

  @Override
  public final int c() {
    return codedPowerBoxes != null ? codedPowerBoxes.length : 0;
  }
}
