package com.gardedor.ipsumandroidapp.ipsum.ui.settings.profile;

import android.content.Context;
import android.content.Intent;

public class ProfileActivity$$IntentBuilder
{
  private Intent intent;

  private com.f2prateek.dart.henson.Bundler bundler = com.f2prateek.dart.henson.Bundler.create();

  public ProfileActivity$$IntentBuilder(Context context)
  {
    intent = new Intent(context, ProfileActivity.class);
  }

  /**
   *  When true, the activity is shown as part of the login flow.
   *  When false, back navigation and the save option are shown.
   */
  public BuildStep inLoginFlow(boolean inLoginFlow)
  {
    // The key string must match the one read by ProfileActivity$$ExtraInjector.
    bundler.get().putBoolean("inLoginFlow", inLoginFlow);
    return new BuildStep();
  }

  /**
   * BuildStep can only be reached through inLoginFlow, so every built intent carries the required
   * extra.
   */
  public final class BuildStep
  {
    public final Intent build()
    {
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
