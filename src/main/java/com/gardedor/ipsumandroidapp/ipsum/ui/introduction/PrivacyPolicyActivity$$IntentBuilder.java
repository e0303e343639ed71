package com.gardedor.ipsumandroidapp.ipsum.ui.introduction;

import android.content.Context;
import android.content.Intent;

import com.c.a.a.a_2;

/**
 * Builds the Intent that opens the privacy policy screen.
 */
public class PrivacyPolicyActivity$$IntentBuilder {
  private Intent intent;

  private a_2 bundler;

  public PrivacyPolicyActivity$$IntentBuilder(Context context) {
    bundler = a_2.a();
    intent = new Intent(context, PrivacyPolicyActivity.class);
  }

  public Intent build() {
    intent.putExtras(bundler.a);
    return intent;
  }
}
