package com.gardedor.ipsumandroidapp.ipsum.ui.settings.gateway;

import android.widget.Toast;

import com.gardedor.ipsumandroidapp.ipsum.R;

import d.c.b_2;

final class UpdateFailureCallback implements b_2 {
  private final CodedPowerBoxFragment fragment;

  UpdateFailureCallback(CodedPowerBoxFragment codedPowerBoxFragment) {
    this.fragment = codedPowerBoxFragment;
  }

  @Override
  public final void call(Object obj) {
    // The payload is ignored. Every error from the update request shows the same failure toast.
    Toast.makeText(this.fragment.g(), R.string.Gateway_UpdateFailed, 0).show();
  }
}
