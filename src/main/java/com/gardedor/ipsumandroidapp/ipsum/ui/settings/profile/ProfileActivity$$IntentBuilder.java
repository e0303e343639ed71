package com.gardedor.ipsumandroidapp.ipsum.ui.settings.profile;

import android.content.Context;
import android.content.Intent;

public class ProfileActivity$$IntentBuilder
{
  private Intent intent;

  private com.c.a.a.a_2 bundler = com.c.a.a.a_2.a();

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
    bundler.a.putBoolean("inLoginFlow", inLoginFlow);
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
      intent.putExtras(bundler.a);
      return intent;
    }
  }
}
