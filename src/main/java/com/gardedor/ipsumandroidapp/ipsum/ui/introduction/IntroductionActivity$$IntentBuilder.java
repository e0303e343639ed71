package com.gardedor.ipsumandroidapp.ipsum.ui.introduction;

import android.content.Context;
import android.content.Intent;

import com.c.a.a.a_2;

/**
 * Builds the Intent that opens the introduction screen.
 */
public class IntroductionActivity$$IntentBuilder {
  private Intent intent;

  private a_2 bundler;

  public IntroductionActivity$$IntentBuilder(Context context) {
    bundler = a_2.a();
    intent = new Intent(context, IntroductionActivity.class);
  }

  public Intent build() {
    // Bundled extras are copied onto the intent each time build is called.
    intent.putExtras(bundler.a);
    return intent;
  }
}
