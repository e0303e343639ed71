/*
 * Copies the optional "asModel" extra into the activity; when the extra is absent or null, the
 * field keeps its default.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.gateway;

public class GatewayActivity$$ExtraInjector {
  public static void inject(com.f2prateek.dart.Dart.Finder finder, GatewayActivity target, Object source) {
    Object extra;
    extra = finder.getExtra(source, "asModel");
    if (extra != null) target.asModel = (java.lang.Boolean) extra;
  }
}
