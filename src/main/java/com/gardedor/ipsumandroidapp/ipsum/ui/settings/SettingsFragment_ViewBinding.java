package com.gardedor.ipsumandroidapp.ipsum.ui.settings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.b_2;

import com.gardedor.ipsumandroidapp.ipsum.R;

/**
 * Binds the fields of SettingsFragment and wires each button to the fragment method named in its
 * description string.
 */
public class SettingsFragment_ViewBinding<T extends SettingsFragment> implements Unbinder {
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
    // The description string names the field and method, so an error can say which binding failed
    // if the view is missing from the layout.
    view = b_2.a(source, R.id.gateway_button, "field 'gatewayButton' and method 'startGateway'");
    // The gateway button is both a field and a click target, so the view already found is reused
    // for the typed field.
    target.gatewayButton = b_2.b(view, R.id.gateway_button, "field 'gatewayButton'", Button.class);
    gatewayButtonView = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public final void a() {
        target.startGateway();
      }
    });
    // The version text is only a field and has no click handler.
    target.versionTextView = b_2.a(source, R.id.version_textView, "field 'versionTextView'", TextView.class);
    // The remaining buttons are only click targets. Their views are kept here and never assigned
    // to the fragment.
    view = b_2.a(source, R.id.profile_button, "method 'startProfile'");
    profileButtonView = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public final void a() {
        target.startProfile();
      }
    });
    view = b_2.a(source, R.id.notifications_button, "method 'openNotifications'");
    notificationsButtonView = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public final void a() {
        target.openNotifications();
      }
    });
    view = b_2.a(source, R.id.faq_button, "method 'startFaq'");
    faqButtonView = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public final void a() {
        target.startFaq();
      }
    });
    view = b_2.a(source, R.id.about_button, "method 'startAbout'");
    aboutButtonView = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public final void a() {
        target.startAbout();
      }
    });
    view = b_2.a(source, R.id.disclaimer_button, "method 'startDisclaimer'");
    disclaimerButtonView = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public final void a() {
        target.startDisclaimer();
      }
    });
    view = b_2.a(source, R.id.intro_button, "method 'startInfo'");
    introButtonView = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public final void a() {
        target.startInfo();
      }
    });
    view = b_2.a(source, R.id.logout_button, "method 'logout'");
    logoutButtonView = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public final void a() {
        target.logout();
      }
    });
  }

}
