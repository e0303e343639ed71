/*
 * Error handler that puts the gateway fragment into the error load state and logs a fixed message;
 * the throwable itself is neither inspected nor logged.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.gateway;

import com.gardedor.ipsumandroidapp.ipsum.ui.common.LoadState;

import rx.functions.Action1;
import timber.log.Timber;

final class GatewayErrorCallback implements Action1 {
  private final GatewayFragment fragment;

  GatewayErrorCallback(GatewayFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void call(Object throwable) {
    fragment.setState(LoadState.ERROR);
    Timber.e("Error happened");
  }
}
