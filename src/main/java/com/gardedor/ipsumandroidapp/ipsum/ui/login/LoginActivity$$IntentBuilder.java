/*
 * Builds the explicit Intent that starts LoginActivity; build copies the extras held by the Henson
 * Bundler onto that Intent and returns it, so the bundler must be filled before build is called.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.login;

import android.content.Context;
import android.content.Intent;

public class LoginActivity$$IntentBuilder {
  private Intent intent;

  private com.f2prateek.dart.henson.Bundler bundler;

  public LoginActivity$$IntentBuilder(Context context) {
    bundler = com.f2prateek.dart.henson.Bundler.create();
    intent = new Intent(context, LoginActivity.class);
  }

  public Intent build() {
    intent.putExtras(bundler.get());
    return intent;
  }
}
