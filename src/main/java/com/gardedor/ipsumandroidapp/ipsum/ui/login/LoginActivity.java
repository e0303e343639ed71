/*
 * Login screen that checks that email and password are present, sends them to the remote login
 * endpoint as a Basic authorization header, and on success stores the returned SSO token and
 * starts status and measurement loads through the shared model. onResume first sends the user to
 * the introduction screen and then to the privacy policy screen until their preference flags are
 * set. The demo button runs the same login path with fixed credentials in demo mode.
 * onLoginStateChanged either fades out the spinner and, after the fade, opens the profile screen
 * once or finishes, or it brings the form back. Password reset runs through a dialog and the two
 * reset callbacks.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.login;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import okhttp3.ResponseBody;
import retrofit2.Converter;

import com.gardedor.ipsumandroidapp.ipsum.Henson;
import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.model.deserializers.ErrorResponse;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.EmailRequest;
import com.gardedor.ipsumandroidapp.ipsum.ui.util.UiUtils;
import com.gardedor.ipsumandroidapp.ipsum.ui.common.BaseActivity;
import com.gardedor.ipsumandroidapp.ipsum.ui.introduction.IntroductionActivity$$IntentBuilder;
import com.gardedor.ipsumandroidapp.ipsum.ui.introduction.PrivacyPolicyActivity$$IntentBuilder;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.concurrent.TimeUnit;

/**
 * A login screen that offers login via email/password.
 */
public class LoginActivity extends BaseActivity {

    // UI references.
    @BindView(R.id.email)
    AutoCompleteTextView mEmailView;
    @BindView(R.id.password)
    EditText mPasswordView;
    @BindView(R.id.login_progress_layout)
    View mProgressLayout;
    @BindView(R.id.login_progress_text)
    TextView mProgressText;
    @BindView(R.id.login_progress)
    View mProgressView;
    @BindView(R.id.login_form)
    View mLoginFormView;

    @Override
    protected final boolean requiresLogin() {
        return false;
    }

    @Override
    protected final boolean shouldShowStatus() {
        return false;
    }

    @Override
    protected void onResume() {

        // The introduction comes first, and its flag is written right after it starts, so the next
        // resume falls through to the privacy policy check.
        if (!getSharedPreferences("ipsum_shared_prefs", MODE_PRIVATE).getBoolean("key_introduction_shown", false)) {
            Henson.Builder henson = Henson.with(this);
            startActivity(new IntroductionActivity$$IntentBuilder(henson.context).build());
            getSharedPreferences("ipsum_shared_prefs", MODE_PRIVATE).edit().putBoolean("key_introduction_shown", true).apply();
        } else if (!getSharedPreferences("ipsum_shared_prefs", MODE_PRIVATE).getBoolean("key_privacy_policy_shown", false)) {
            Henson.Builder henson = Henson.with(this);
            // This branch sets no flag, so the policy screen opens again on each resume until
            // key_privacy_policy_shown is set elsewhere.
            startActivity(new PrivacyPolicyActivity$$IntentBuilder(henson.context).build());
        }

        super.onResume();
    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes every activity in this task, so Back leaves the app instead of
        // returning to an earlier screen.
        finishAffinity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must follow setContentView because it looks up views in the inflated layout;
        // mPasswordView is null until this runs.
        ButterKnife.bind(this);

        // Set up the login form.

        mPasswordView.setOnEditorActionListener(new LoginEditorActionListener(this));


    }

    /**
     * Handles an editor action from the password field; the login action and
     * an action id of 0 start a login attempt.
     */
    final boolean handleEditorAction(int id) {
        boolean handled;
        // The action id R.id.login or IME_NULL (0) starts a login; any other id returns false,
        // which leaves that action to the text view's default handling.
        if (id != R.id.login && id != EditorInfo.IME_NULL) {
            handled = false;
        } else {
            attemptLogin();
            handled = true;
        }
        return handled;
    }

    /**
     * Attempts to sign in the account specified by the login form.
     * If a field is empty, that field is focused and no actual login
     * attempt is made.
     */
    private void attemptLogin() {


        // Reset errors.
        mEmailView.setError(null);
        mPasswordView.setError(null);

        // Store values at the time of the login attempt.
        String email = mEmailView.getText().toString();
        String password = mPasswordView.getText().toString();

        boolean cancel = false;
        View focusView = null;

        // Check that a password was entered.
        if (TextUtils.isEmpty(password) || !(password != null && password.length() != 0)) {
            focusView = mPasswordView;
            cancel = true;
        }

        // Check that an email address was entered.
        if (TextUtils.isEmpty(email) || !(email != null && email.length() != 0)) {
            focusView = mEmailView;
            cancel = true;
        }

        if (cancel) {
            // There was an error; don't attempt login and focus the
            // form field with an error.
            focusView.requestFocus();
        } else {
            // Show a progress spinner and start the login request.

            showProgress(true, false);
            // Demo mode is cleared first, so a failed demo attempt does not make
            // onLoginStateChanged or openProfileOrFinish treat this login as a demo.
            model.setDemoMode(false);
            performLogin(email, password);
        }
    }

    private void performLogin(String email, String password) {

        // do the login
        String auth = "Basic " + Base64.encodeToString((email + ":" + password).getBytes(), Base64.NO_WRAP);

        // The request runs on the io scheduler and the results come back on the main thread, so
        // the toasts and model calls below run on the UI thread.
        model.api.getApi().login(auth, 31557600000L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {

                    // A 2xx response counts as a login only when it carries the X-SSOToken header;
                    // without that header control reaches loggedIn.call(false) below.
                    if (result.isSuccessful()) {

                        String authToken = result.headers().get("X-SSOToken");

                        if (null != authToken) {
                            // The token is stored before the login state and the loads are
                            // triggered; the return then skips the final loggedIn.call(false).
                            model.api.saveSsoToken(authToken);
                            model.loggedIn.call(true);
                            model.loadStatus();
                            model.loadMeasurements();
                            return;
                        }

                    } else {

                        // Error bodies are parsed into ErrorResponse with a converter from a newly
                        // created Retrofit instance; an IOException leaves errorResponse null.
                        Converter<ResponseBody, ErrorResponse> converter = model.api.createRetrofit().responseBodyConverter(ErrorResponse.class, new Annotation[0]);

                        ErrorResponse errorResponse = null;

                        try {

                            errorResponse = converter.convert(result.errorBody());

                        } catch (IOException e) {

                            e.printStackTrace();
                        }
                        // With a parsed error, the toast shows the failure text and then the
                        // server message; otherwise it shows the status code and reason, e.g.
                        // "401: Unauthorized".
                        Toast.makeText(this, errorResponse != null ? getString(R.string.Login_login_failed) + "\n" + errorResponse.message : getString(R.string.Login_login_failed) + "\n" + result.code() + ": " + result.message(), Toast.LENGTH_LONG).show();
                    }

                    model.loggedIn.call(false);
                }, error -> {

                    // Errors the observable reports, such as network failures, end here and report
                    // logged out, just as HTTP errors do.
                    Toast.makeText(this, getString(R.string.Login_login_failed) + "\n" + error.getMessage(), Toast.LENGTH_LONG).show();
                    model.loggedIn.call(false);
                });

    }

    /**
     * Shows the progress UI and hides the login form, or the reverse.
     */
    private void showProgress(final boolean show, final boolean demo) {

        // Fade between the login form and the progress views.
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        // Visibility is applied at once and again when the fade ends; setListener replaces the
        // animator's previous listener, so the latest showProgress call sets the final state.
        mLoginFormView.setVisibility(show ? View.GONE : View.VISIBLE);
        mLoginFormView.animate().setDuration(shortAnimTime).alpha(show ? 0 : 1).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mLoginFormView.setVisibility(show ? View.GONE : View.VISIBLE);
            }
        });

        mProgressLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        mProgressLayout.animate().setDuration(shortAnimTime).alpha(show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mProgressLayout.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });

        // A normal login clears the caption, so no demo text is left from an earlier demo attempt.
        if (demo) {

            mProgressText.setText(getString(R.string.Login_demo_logging_in));
        } else {

            mProgressText.setText("");
        }
    }

    /**
     * No check is made on the email, so an empty value is sent as is; any HTTP response goes to
     * ResetPasswordSuccessCallback, and stream errors go to ResetPasswordFailureCallback.
     */
    final void sendPasswordReset(EditText emailField) {
        String email = emailField.getText().toString();
        model.api.getApi().forgotPassword(new EmailRequest(email))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResetPasswordSuccessCallback(this, email), new ResetPasswordFailureCallback(this));
    }

    /**
     * A non-demo user sees the profile screen, in login-flow mode, only until key_profile_shown is
     * set; this activity finishes in every case.
     */
    final void openProfileOrFinish() {
        if (!getSharedPreferences("ipsum_shared_prefs", MODE_PRIVATE).getBoolean("key_profile_shown", false) && !model.isDemoMode()) {
            startActivity(Henson.with(this).gotoProfileActivity().inLoginFlow(true).build());
            getSharedPreferences("ipsum_shared_prefs", MODE_PRIVATE).edit().putBoolean("key_profile_shown", true).apply();
        }
        finish();
    }

    @OnClick
    public void demoClicked() {
        // The demo caption and the demo flag are set before the request, so onLoginStateChanged
        // finds the flag when the login completes.
        showProgress(true, true);
        model.setDemoMode(true);
        performLogin("demo@company.example", "demo");
    }

    @OnClick
    public void loginClicked() {
        attemptLogin();
    }

    /**
     * Opens a dialog with one field filled with the current email text; OK sends that field's text
     * for a reset, and Cancel does nothing.
     */
    @OnClick
    public void forgotPasswordClicked() {

        // get email address
        String emailAddress = mEmailView.getText().toString();

        // dialog
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setLayoutParams(new AppBarLayout.LayoutParams(AppBarLayout.LayoutParams.MATCH_PARENT, AppBarLayout.LayoutParams.WRAP_CONTENT));

        EditText emailField = new EditText(this);
        emailField.setText(emailAddress);

        emailField.setLayoutParams(new AppBarLayout.LayoutParams(AppBarLayout.LayoutParams.MATCH_PARENT, AppBarLayout.LayoutParams.WRAP_CONTENT));

        linearLayout.addView(emailField);

        UiUtils.setPaddingDp(linearLayout, 24, 8, 24, 8);

        new AlertDialog.Builder(this)

                .setTitle(getString(R.string.Login_resetPasswordTitle))
                .setMessage(getString(R.string.Login_resetPasswordMessage))
                .setView(linearLayout)
                .setPositiveButton(android.R.string.ok, new ForgotPasswordClickListener(this, emailField))
                .setNegativeButton(android.R.string.cancel, NoOpDialogClickListener.NO_OP)
                .show();
    }

    @OnClick
    public void noAccountClicked() {
        // Opens the sign-up address from a string resource in whatever app handles ACTION_VIEW;
        // startActivity throws ActivityNotFoundException if no app does.
        Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.Login_noaccount_url)));
        startActivity(browse);
    }

    @Override
    protected final void onLoginStateChanged(Boolean isLoggedIn) {

        // A null state counts as logged out.
        if (null != isLoggedIn && isLoggedIn) {

            if (model.isDemoMode()) {
                mProgressText.setText(getString(R.string.Login_demo_logged_in));
            }

            int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
            // Only the spinner fades out; the progress layout and its caption stay, so a demo user
            // can read the logged-in caption.
            mProgressView.animate().setDuration(shortAnimTime).alpha(0).start();

            // The value is delayed by the fade time, so openProfileOrFinish runs once the spinner
            // has faded; delay emits on RxJava's computation scheduler, so observeOn brings it
            // back to the main thread.
            Observable.just(true)
                    .delay(shortAnimTime, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ProfileFlowCallback(this));
        } else {
            // Restores the form and focuses the email field for another try.
            showProgress(false, false);
            mEmailView.requestFocus();
        }
    }
}
