/*
 * Connects LoginActivity's bound fields to views found in the given source view and wires four
 * buttons to its click methods. The constructor looks up each view by id and keeps the button
 * views so that unbind can later detach their listeners. unbind clears the fields and listeners
 * and may be called only once.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.login;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardedor.ipsumandroidapp.ipsum.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View demoButtonView;

  private View loginButtonView;

  private View noAccountButtonView;

  private View forgotPasswordButtonView;

  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the requested
    // class; the quoted text names the member in that error.
    target.mEmailView = Utils.findRequiredViewAsType(source, R.id.email, "field 'mEmailView'", AutoCompleteTextView.class);
    target.mPasswordView = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPasswordView'", EditText.class);
    target.mProgressLayout = Utils.findRequiredView(source, R.id.login_progress_layout, "field 'mProgressLayout'");
    target.mProgressText = Utils.findRequiredViewAsType(source, R.id.login_progress_text, "field 'mProgressText'", TextView.class);
    target.mProgressView = Utils.findRequiredView(source, R.id.login_progress, "field 'mProgressView'");
    target.mLoginFormView = Utils.findRequiredView(source, R.id.login_form, "field 'mLoginFormView'");
    view = Utils.findRequiredView(source, R.id.demo_button, "method 'demoClicked'");
    demoButtonView = view;
    // DebouncingOnClickListener ignores clicks that come before the previous click's post has run,
    // so a double tap does not start two demo logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.demoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_button, "method 'loginClicked'");
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.loginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.no_account_button, "method 'noAccountClicked'");
    noAccountButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.noAccountClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_password_button, "method 'forgotPasswordClicked'");
    forgotPasswordButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.forgotPasswordClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call finds target null and throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEmailView = null;
    target.mPasswordView = null;
    target.mProgressLayout = null;
    target.mProgressText = null;
    target.mProgressView = null;
    target.mLoginFormView = null;

    // Removing the listeners means the buttons no longer reach the activity through the anonymous
    // handlers, which capture target.
    demoButtonView.setOnClickListener(null);
    demoButtonView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    noAccountButtonView.setOnClickListener(null);
    noAccountButtonView = null;
    forgotPasswordButtonView.setOnClickListener(null);
    forgotPasswordButtonView = null;

    // Clearing target last makes any later unbind fail the check above.
    this.target = null;
  }
}
