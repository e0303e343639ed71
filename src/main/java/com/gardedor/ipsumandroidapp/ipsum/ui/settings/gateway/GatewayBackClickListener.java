/*
 * Forwards any click on its view to the gateway activity's back handling, as though back had been
 * pressed.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.gateway;

import android.view.View;

final class GatewayBackClickListener implements View.OnClickListener {
  private final GatewayActivity activity;

  GatewayBackClickListener(GatewayActivity gatewayActivity) {
    this.activity = gatewayActivity;
  }

  @Override
  public final void onClick(View view) {
    this.activity.onBackPressed();
  }
}
