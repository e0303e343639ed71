package com.gardedor.ipsumandroidapp.ipsum.ui.settings.gateway;

import android.widget.Toast;

import com.gardedor.ipsumandroidapp.ipsum.R;

import d.c.b_2;

final class UpdateResultCallback implements b_2 {
  private final CodedPowerBoxFragment fragment;

  UpdateResultCallback(CodedPowerBoxFragment codedPowerBoxFragment) {
    this.fragment = codedPowerBoxFragment;
  }

  @Override
  public final void call(Object obj) {
    CodedPowerBoxFragment codedPowerBoxFragment = this.fragment;
    c.l apiResult = (c.l) obj;
    // The response is read as a success flag through its first field. Anything other than success,
    // including a failed status, shows the failure toast.
    if (apiResult.a.a()) {
      Toast.makeText(codedPowerBoxFragment.g(), R.string.Gateway_UpdateSuccess, 0).show();
    } else {
      Toast.makeText(codedPowerBoxFragment.g(), R.string.Gateway_UpdateFailed, 0).show();
    }
  }
}
