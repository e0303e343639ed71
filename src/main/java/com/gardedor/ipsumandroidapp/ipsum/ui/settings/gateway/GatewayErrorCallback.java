package com.gardedor.ipsumandroidapp.ipsum.ui.settings.gateway;

import com.gardedor.ipsumandroidapp.ipsum.ui.common.LoadState;

import d.c.b_2;

final class GatewayErrorCallback implements b_2 {
  private final GatewayFragment fragment;

  GatewayErrorCallback(GatewayFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void call(Object obj) {
    // The load failure is shown to the user as the error state before it is logged.
    fragment.setState(LoadState.ERROR);
    e.a.a_2.b("Error happened");
  }
}
