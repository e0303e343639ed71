package com.gardedor.ipsumandroidapp.ipsum.ui.status;

import android.content.Context;
import android.content.Intent;

/**
 * Builder for an intent to {@link StatusActivity}.
 */
public class StatusActivity$$IntentBuilder {
  /**
   * Intent used.
   */
  private Intent intent;

  /**
   * Builder used for bundling.
   */
  private com.f2prateek.dart.henson.Bundler bundler = com.f2prateek.dart.henson.Bundler.create();

  /**
   * Constructor for builder.
   *
   * @param context Context to build.
   */
  public StatusActivity$$IntentBuilder(final Context context) {
    intent = new Intent(context, StatusActivity.class);
  }

  /**
   * Returns a build.
   *
   * @return Builds the intent.
   */
  public Intent build() {
    // The bundler's extras are copied in on each call, and the same Intent instance is returned
    // every time.
    this.intent.putExtras(bundler.get());
    return this.intent;
  }
}
