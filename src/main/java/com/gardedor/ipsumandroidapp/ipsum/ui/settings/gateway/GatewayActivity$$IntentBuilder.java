package com.gardedor.ipsumandroidapp.ipsum.ui.settings.gateway;

import android.content.Context;
import android.content.Intent;

public class GatewayActivity$$IntentBuilder {
  private Intent intent;

  private com.c.a.a.a_2 bundler;

  public GatewayActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, GatewayActivity.class);
    bundler = com.c.a.a.a_2.a();
  }

  /**
   * If this is never called, no extra is added and the activity keeps asModel false.
   */
  public GatewayActivity$$IntentBuilder asModel(Boolean asModel) {
    bundler.a("asModel", asModel);
    return this;
  }

  public Intent build() {
    intent.putExtras(bundler.a);
    return intent;
  }
}
