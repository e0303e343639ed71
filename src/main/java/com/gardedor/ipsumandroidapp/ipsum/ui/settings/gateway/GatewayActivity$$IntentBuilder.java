/*
 * Builds the Intent that opens GatewayActivity, gathering the optional asModel flag in a bundle
 * that build copies into the intent's extras.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.gateway;

import android.content.Context;
import android.content.Intent;

public class GatewayActivity$$IntentBuilder {
  private Intent intent;

  private com.f2prateek.dart.henson.Bundler bundler;

  public GatewayActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, GatewayActivity.class);
    bundler = com.f2prateek.dart.henson.Bundler.create();
  }

  public GatewayActivity$$IntentBuilder asModel(Boolean asModel) {
    bundler.put("asModel", asModel);
    return this;
  }

  /**
   * Every call returns the same Intent instance; without asModel the extras lack that key, and the
   * activity keeps false.
   */
  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
