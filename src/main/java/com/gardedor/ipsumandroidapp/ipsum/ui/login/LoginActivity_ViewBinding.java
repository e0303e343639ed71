package com.gardedor.ipsumandroidapp.ipsum.ui.login;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.gardedor.ipsumandroidapp.ipsum.R;

/**
 * Fills LoginActivity's bound fields from the inflated layout by id and wires the four buttons to
 * its click methods. The field names in the description strings must match the fields in
 * LoginActivity.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View demoButtonView;

  private View loginButtonView;

  private View noAccountButtonView;

  private View forgotPasswordButtonView;

  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEmailView = butterknife.a.b_2.a(source, R.id.email, "field 'mEmailView'", AutoCompleteTextView.class);
    target.mPasswordView = butterknife.a.b_2.a(source, R.id.password, "field 'mPasswordView'", EditText.class);
    target.mProgressLayout = butterknife.a.b_2.a(source, R.id.login_progress_layout, "field 'mProgressLayout'");
    target.mProgressText = butterknife.a.b_2.a(source, R.id.login_progress_text, "field 'mProgressText'", TextView.class);
    target.mProgressView = butterknife.a.b_2.a(source, R.id.login_progress, "field 'mProgressView'");
    target.mLoginFormView = butterknife.a.b_2.a(source, R.id.login_form, "field 'mLoginFormView'");
    // Each button view is kept in a field, and its listener calls straight into the target
    // activity.
    view = butterknife.a.b_2.a(source, R.id.demo_button, "method 'demoClicked'");
    demoButtonView = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public final void a() {
        target.demoClicked();
      }
    });
    view = butterknife.a.b_2.a(source, R.id.login_button, "method 'loginClicked'");
    loginButtonView = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public final void a() {
        target.loginClicked();
      }
    });
    view = butterknife.a.b_2.a(source, R.id.no_account_button, "method 'noAccountClicked'");
    noAccountButtonView = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public final void a() {
        target.noAccountClicked();
      }
    });
    view = butterknife.a.b_2.a(source, R.id.forgot_password_button, "method 'forgotPasswordClicked'");
    forgotPasswordButtonView = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public final void a() {
        target.forgotPasswordClicked();
      }
    });
  }

}
