/*
 * Result handler for a box update request that shows a short success or failure toast, chosen by
 * the HTTP status of the retrofit response.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.gateway;

import android.widget.Toast;

import com.gardedor.ipsumandroidapp.ipsum.R;

import rx.functions.Action1;

final class UpdateResultCallback implements Action1<retrofit2.Response<?>> {
  private final CodedPowerBoxFragment fragment;

  UpdateResultCallback(CodedPowerBoxFragment codedPowerBoxFragment) {
    this.fragment = codedPowerBoxFragment;
  }

  @Override
  public final void call(retrofit2.Response<?> apiResult) {
    // Anything other than a successful response, including a failed status, shows the failure
    // toast.
    if (apiResult.isSuccessful()) {
      // Reached only for status codes 200 through 299, the range isSuccessful accepts.
      Toast.makeText(fragment.getContext(), R.string.Gateway_UpdateSuccess, Toast.LENGTH_SHORT).show();
    } else {
      Toast.makeText(fragment.getContext(), R.string.Gateway_UpdateFailed, Toast.LENGTH_SHORT).show();
    }
  }
}
