/*
 * Builds an explicit Intent that opens IntroductionActivity from the given context.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.introduction;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class IntroductionActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler;

  public IntroductionActivity$$IntentBuilder(Context context) {
    bundler = Bundler.create();
    intent = new Intent(context, IntroductionActivity.class);
  }

  public Intent build() {
    // Copies the bundler's extras on each call and returns the same Intent object every time.
    intent.putExtras(bundler.get());
    return intent;
  }
}
