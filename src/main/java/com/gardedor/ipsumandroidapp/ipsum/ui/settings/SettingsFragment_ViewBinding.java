/*
 * Wires SettingsFragment to its inflated layout. The constructor looks up each required view,
 * stores two of them in the fragment's fields and attaches click listeners that call the
 * fragment's methods. unbind reverses all of this. Each clickable view is kept in a private field
 * so that unbind can detach its listener later. The constructor runs once per view tree, and
 * unbind may be called at most once after it.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardedor.ipsumandroidapp.ipsum.R;

public class SettingsFragment_ViewBinding<T extends SettingsFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already released.
   */
  protected T target;

  private View gatewayButtonView;

  private View profileButtonView;

  private View notificationsButtonView;

  private View faqButtonView;

  private View aboutButtonView;

  private View disclaimerButtonView;

  private View introButtonView;

  private View logoutButtonView;

  public SettingsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in its message. A
    // layout without gateway_button therefore fails at bind time rather than with a null later.
    view = Utils.findRequiredView(source, R.id.gateway_button, "field 'gatewayButton' and method 'startGateway'");
    target.gatewayButton = Utils.castView(view, R.id.gateway_button, "field 'gatewayButton'", Button.class);
    gatewayButtonView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous click has been
    // handled, so a quick double tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.startGateway();
      }
    });
    // Field binding only, with no click handler, so there is no listener on this view for unbind
    // to remove.
    target.versionTextView = Utils.findRequiredViewAsType(source, R.id.version_textView, "field 'versionTextView'", TextView.class);
    // From here on the bindings are method-only. The fragment has no field for these buttons, so
    // each view is kept here only so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.profile_button, "method 'startProfile'");
    profileButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.startProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.notifications_button, "method 'openNotifications'");
    notificationsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.openNotifications();
      }
    });
    view = Utils.findRequiredView(source, R.id.faq_button, "method 'startFaq'");
    faqButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.startFaq();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_button, "method 'startAbout'");
    aboutButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.startAbout();
      }
    });
    view = Utils.findRequiredView(source, R.id.disclaimer_button, "method 'startDisclaimer'");
    disclaimerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.startDisclaimer();
      }
    });
    view = Utils.findRequiredView(source, R.id.intro_button, "method 'startInfo'");
    introButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.startInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_button, "method 'logout'");
    logoutButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        target.logout();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws, because target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gatewayButton = null;
    target.versionTextView = null;

    // Removing the listener drops the anonymous listener's reference to target, so the view tree
    // no longer holds the fragment.
    gatewayButtonView.setOnClickListener(null);
    gatewayButtonView = null;
    profileButtonView.setOnClickListener(null);
    profileButtonView = null;
    notificationsButtonView.setOnClickListener(null);
    notificationsButtonView = null;
    faqButtonView.setOnClickListener(null);
    faqButtonView = null;
    aboutButtonView.setOnClickListener(null);
    aboutButtonView = null;
    disclaimerButtonView.setOnClickListener(null);
    disclaimerButtonView = null;
    introButtonView.setOnClickListener(null);
    introButtonView = null;
    logoutButtonView.setOnClickListener(null);
    logoutButtonView = null;

    this.target = null;
  }
}
