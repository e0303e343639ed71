/*
 * Gives a fluent entry point for building intents to the app's screens: with(context) wraps a
 * Context in a Builder, and each goto method passes that same Context to a new intent builder for
 * one activity, which the caller then builds into an Intent.
 */
package com.gardedor.ipsumandroidapp.ipsum;

import android.content.Context;

import com.gardedor.ipsumandroidapp.ipsum.ui.login.LoginActivity$$IntentBuilder;
import com.gardedor.ipsumandroidapp.ipsum.ui.settings.gateway.GatewayActivity$$IntentBuilder;
import com.gardedor.ipsumandroidapp.ipsum.ui.settings.notifications.NotificationDetailActivity$$IntentBuilder;
import com.gardedor.ipsumandroidapp.ipsum.ui.settings.profile.ProfileActivity$$IntentBuilder;
import com.gardedor.ipsumandroidapp.ipsum.ui.status.StatusActivity$$IntentBuilder;

public class Henson {

  private Henson() {
  }

  /**
   * Each call makes a fresh Builder, so no state is shared between separate navigation chains.
   */
  public static Builder with(Context context) {
    return new Builder(context);
  }

  public static final class Builder {
    /**
     * Every goto method reads this field and passes it on unchanged, so the intents are built
     * against whatever Context the caller supplied.
     */
    public Context context;

    private Builder(Context context) {
      this.context = context;
    }

    public final GatewayActivity$$IntentBuilder gotoGatewayActivity() {
      return new GatewayActivity$$IntentBuilder(context);
    }

    public final ProfileActivity$$IntentBuilder gotoProfileActivity() {
      return new ProfileActivity$$IntentBuilder(context);
    }

    public final LoginActivity$$IntentBuilder gotoLoginActivity() {
      return new LoginActivity$$IntentBuilder(context);
    }

    public final StatusActivity$$IntentBuilder gotoStatusActivity() {
      return new StatusActivity$$IntentBuilder(context);
    }

    public final NotificationDetailActivity$$IntentBuilder gotoNotificationDetailActivity() {
      return new NotificationDetailActivity$$IntentBuilder(context);
    }
  }
}
