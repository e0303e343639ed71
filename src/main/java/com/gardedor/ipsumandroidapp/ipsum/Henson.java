package com.gardedor.ipsumandroidapp.ipsum;

import android.content.Context;

import com.gardedor.ipsumandroidapp.ipsum.ui.settings.gateway.GatewayActivity$$IntentBuilder;
import com.gardedor.ipsumandroidapp.ipsum.ui.settings.profile.ProfileActivity$$IntentBuilder;

public class Henson {

  private Henson() {
  }

  public static Builder with(Context context) {
    return new Builder(context);
  }

  public static final class Builder {
    public Context context;

    private Builder(Context context) {
      this.context = context;
    }

    /**
     * Each call returns a new intent builder tied to the context stored here.
     */
    public final GatewayActivity$$IntentBuilder gatewayIntent() {
      return new GatewayActivity$$IntentBuilder(context);
    }

    public final ProfileActivity$$IntentBuilder profileIntent() {
      return new ProfileActivity$$IntentBuilder(context);
    }
  }
}
