/*
 * Error handler for a box update request that shows a short failure toast in the fragment's
 * context, ignoring the throwable it receives.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.gateway;

import android.widget.Toast;

import com.gardedor.ipsumandroidapp.ipsum.R;

import rx.functions.Action1;

final class UpdateFailureCallback implements Action1 {
  private final CodedPowerBoxFragment fragment;

  UpdateFailureCallback(CodedPowerBoxFragment codedPowerBoxFragment) {
    this.fragment = codedPowerBoxFragment;
  }

  @Override
  public final void call(Object throwable) {
    Toast.makeText(this.fragment.getContext(), R.string.Gateway_UpdateFailed, Toast.LENGTH_SHORT).show();
  }
}
