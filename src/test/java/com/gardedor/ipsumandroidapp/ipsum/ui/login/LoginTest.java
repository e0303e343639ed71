/*
 * Drives the login screen, and what follows it, under Robolectric against a backend server that
 * TestBackend starts once for the class. All tests share that server, so state a test leaves in
 * its store is still there for later tests. Each test reaches the login form through openLogin and
 * acts on views through click and logIn. It finds activities the app started with started, then
 * checks the result both in the app and in the store. The store is read only while holding its
 * lock, as userOf does.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.gardedor.ipsumandroidapp.ipsum.IpsumApp;
import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.TestBackend;
import com.gardedor.ipsumandroidapp.ipsum.ui.TabbedActivity;
import com.gardedor.ipsumandroidapp.ipsum.ui.settings.profile.ProfileActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Set by startServer before the first test and stopped after the last one; static, so every
     * test of the class talks to the same server.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestBackend.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Opens the launcher as a user who has seen the introduction and accepted the policy, and follows it to the
     * login form once the start-up calls made without a token (401, then the logout they cause) are over.
     */
    private static LoginActivity openLogin() {
        IpsumApp app = (IpsumApp) RuntimeEnvironment.getApplication();
        // apply writes both flags to the in-memory preferences at once, before TabbedActivity
        // reads them while it is created.
        app.getSharedPreferences("ipsum_shared_prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("key_introduction_shown", true).putBoolean("key_privacy_policy_shown", true).apply();
        Robolectric.setupActivity(TabbedActivity.class);
        // The Retrofit call factory is the OkHttpClient whose dispatcher counts the calls still in
        // flight.
        OkHttpClient client = (OkHttpClient) app.repository.api.createRetrofit().callFactory();
        // Both conditions are needed: the status can already have a value while the logout caused
        // by the 401 is still running, and that logout must not still be running when the test
        // logs in.
        TestBackend.await(() -> app.repository.statusSubject.hasValue() && client.dispatcher().runningCallsCount() == 0);
        // The login is built from the intent the launcher actually started, so it gets that
        // intent's extras; started also removes that intent from the queue.
        return Robolectric.buildActivity(LoginActivity.class, started(LoginActivity.class.getName())).setup().get();
    }

    /**
     * Fills both fields and presses the login button, as a user would, without waiting for the
     * server's answer; callers wait for the outcome they expect.
     */
    private static void logIn(LoginActivity login, String email, String password) {
        login.mEmailView.setText(email);
        login.mPasswordView.setText(password);
        click(login.findViewById(R.id.login_button));
    }

    /** Clicks and lets the main looper run, so ButterKnife takes the next click too. */
    private static void click(View view) {
        view.performClick();
        TestBackend.await(() -> true);
    }

    /** The next started activity of the given class (or action), passing over the others. */
    private static Intent started(String what) {
        // Each getNextStartedActivity call removes one intent from the application's queue, so
        // intents passed over here are gone for later calls.
        for (Intent i; (i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            // Intents with a component are matched by class name and the others by action, such as
            // the browser intent with ACTION_VIEW; the method returns null once the queue runs
            // out.
            if (what.equals(i.getComponent() != null ? i.getComponent().getClassName() : i.getAction())) {
                return i;
            }
        }
        return null;
    }

    private static String userOf(String token) {
        // The server's threads change the store, so it is read under the store's own lock.
        synchronized (server.store) {
            // Null when the server holds no session for the token, as after a logout.
            return server.store.sessions.containsKey(token) ? server.store.sessions.get(token).userId : null;
        }
    }

    private static void pause(long millis) {
        // Waits by wall clock rather than looper time: pause(300) returns once at least 300 ms
        // have passed, while await keeps the looper running in between.
        long end = System.currentTimeMillis() + millis;
        TestBackend.await(() -> System.currentTimeMillis() > end);
    }

    private static EditText editText(View view) {
        // Depth-first search that returns the first EditText in child order, or null when the tree
        // has none; a view that is neither an EditText nor a ViewGroup ends the loop at once.
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * First login of the account "user": the keyboard action key on the password field submits the
     * form, the token maps to that user on the server, the latest measurement loads and the
     * profile form opens; entering 4 and advancing stores that number for customer C-2001.
     */
    @Test
    public void logInStoresTheTokenAndOpensTheProfileFormOnTheFirstLogin() {
        IpsumApp app = (IpsumApp) RuntimeEnvironment.getApplication();
        LoginActivity login = openLogin();
        login.mEmailView.setText("user@company.example");
        login.mPasswordView.setText("secret");
        // the keyboard's action key: a field with an action label sends its action id, else its IME action
        EditorInfo info = new EditorInfo();
        // onCreateInputConnection copies the field's imeOptions, action label and action id into
        // info, which the next line turns into the id a keyboard would send.
        login.mPasswordView.onCreateInputConnection(info);
        login.mPasswordView.onEditorAction(info.actionLabel != null ? info.actionId : info.imeOptions & EditorInfo.IME_MASK_ACTION);
        TestBackend.await(login::isFinishing);
        assertEquals("user", userOf(app.repository.api.getSsoToken()));
        TestBackend.await(() -> app.repository.latestMeasurement.getValue() != null);
        assertEquals("MSN-E-2001", app.repository.latestMeasurement.getValue().getMeasurementSetId());
        // The first login starts ProfileActivity, and the form is built from that started intent.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, started(ProfileActivity.class.getName())).setup().get();
        TestBackend.await(() -> profile.findViewById(R.id.normal_view).isShown());
        assertTrue(profile.findViewById(R.id.profile_advance_button).isShown());
        // The first EditText inside the entries layout receives 4, the value later expected under
        // RESIDENTS.
        editText(profile.findViewById(R.id.profile_entries_linear_layout)).setText("4");
        // Half a second of wall clock with the looper running, so work queued by the text change
        // has run before the advance click.
        pause(500);
        click(profile.findViewById(R.id.profile_advance_button));
        TestBackend.await(profile::isFinishing);
        assertEquals(profile.getString(R.string.Profile_UpdateSuccess), ShadowToast.getTextOfLatestToast());
        synchronized (server.store) {
            // The value is read as a Number so that an integer and a floating value both compare
            // as 4.0; the delta of 0 requires an exact match.
            assertEquals(4.0, ((Number) server.store.detail("C-2001", "RESIDENTS").value).doubleValue(), 0);
        }
    }

    /**
     * The demo button needs no typed credentials; the token belongs to the user "demo", and unlike
     * a first login of "user", no ProfileActivity is among the started intents.
     */
    @Test
    public void theDemoButtonLogsInToTheDemoAccountWithoutTheProfileForm() {
        LoginActivity login = openLogin();
        click(login.findViewById(R.id.demo_button));
        TestBackend.await(login::isFinishing);
        assertEquals(login.getString(R.string.Login_demo_logged_in), login.mProgressText.getText().toString());
        assertEquals("demo", userOf(((IpsumApp) login.getApplication()).repository.api.getSsoToken()));
        // started returns null only after draining the whole queue of started intents.
        assertNull(started(ProfileActivity.class.getName()));
    }

    @Test
    public void forgotPasswordAsksTheServerForAResetLink() {
        LoginActivity login = openLogin();
        // The login field holds "someone", yet the address typed in the dialog is what reaches the
        // server, and after the toast that address is also in the login field.
        login.mEmailView.setText("someone");
        click(login.findViewById(R.id.forgot_password_button));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's EditText is found by searching its window's decor view.
        editText(dialog.getWindow().getDecorView()).setText("user@company.example");
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        TestBackend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(login.getString(R.string.Login_resetPasswordSent), ShadowToast.getTextOfLatestToast());
        assertEquals("user@company.example", login.mEmailView.getText().toString());
        synchronized (server.store) {
            // The last mail queued in the store's outbox must be the reset for this address.
            assertEquals("user@company.example", server.store.outbox.get(server.store.outbox.size() - 1).email);
        }
    }

    @Test
    public void noAccountOpensTheRegistrationPageInABrowser() {
        LoginActivity login = openLogin();
        click(login.findViewById(R.id.no_account_button));
        // A browser intent has no component, so started matches it by ACTION_VIEW; its data must
        // be the registration URL from resources.
        Intent browse = started(Intent.ACTION_VIEW);
        assertEquals(login.getString(R.string.Login_noaccount_url), browse.getDataString());
    }

    /**
     * A session the server stops accepting while the tabs are open logs the app out: the token is
     * cleared in the app and on the server, the login is started, and the tabs go back to item 0.
     */
    @Test
    public void aRefusedSessionLogsTheUserOutAndShowsTheLoginScreen() {
        IpsumApp app = (IpsumApp) RuntimeEnvironment.getApplication();
        // Logs in directly through TestBackend, without the login screen, and keeps the token so
        // it can be expired later.
        String token = TestBackend.logIn(app, "demo@company.example", "demo");
        TabbedActivity tabs = Robolectric.setupActivity(TabbedActivity.class);
        TestBackend.await(() -> !tabs.getSupportFragmentManager().getFragments().isEmpty() && app.repository.latestMeasurement.getValue() != null);
        synchronized (server.store) {
            // An expiry of 1 lies before the store's current time, so the server refuses the next
            // request carrying this token.
            server.store.sessions.get(token).expiresAt = 1;
        }
        // Selecting item 3 leads to a request with the expired token; the test then waits for
        // loggedIn to turn false.
        tabs.bottomNavigation.setCurrentItem(3);
        TestBackend.await(() -> Boolean.FALSE.equals(app.repository.loggedIn.getValue()));
        // Gives the logout 300 ms to start the login activity and reset the tabs before they are
        // checked.
        pause(300);
        assertTrue(started(LoginActivity.class.getName()) != null);
        assertEquals(0, tabs.bottomNavigation.getCurrentItem());
        assertNull(app.repository.api.getSsoToken());
        assertNull(userOf(token));
    }

    /**
     * An empty password or e-mail sends nothing and moves focus to the empty field; only the wrong
     * password reaches the server, and no case adds a session.
     */
    @Test
    public void emptyFieldsSendNothingAndRefusedCredentialsShowTheServersMessage() {
        LoginActivity login = openLogin();
        // Session count before any attempt, the baseline for both checks below.
        int sessions = server.store.sessions.size();
        logIn(login, "user@company.example", "");
        assertTrue(login.mPasswordView.hasFocus());
        logIn(login, "", "secret");
        assertTrue(login.mEmailView.hasFocus());
        // Waits 300 ms so that a request sent by mistake would have had time to add a session.
        pause(300);
        assertEquals(sessions, server.store.sessions.size());
        assertNull(ShadowToast.getTextOfLatestToast());

        logIn(login, "user@company.example", "wrong");
        TestBackend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast is the Login_login_failed string, a line break, then the server's message
        // "Invalid e-mail address or password".
        assertEquals(login.getString(R.string.Login_login_failed) + "\nInvalid e-mail address or password", ShadowToast.getTextOfLatestToast());
        assertTrue(login.mLoginFormView.isShown());
        assertFalse(login.isFinishing());
        assertEquals(sessions, server.store.sessions.size());
    }

    /**
     * An address the server refuses gives the failure toast and leaves nothing for that address in
     * the outbox.
     */
    @Test
    public void aResetForAnAddressTheServerRefusesShowsItFailed() {
        LoginActivity login = openLogin();
        login.mEmailView.setText("not an address");
        click(login.findViewById(R.id.forgot_password_button));
        // The dialog is confirmed without editing its field.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        TestBackend.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(login.getString(R.string.Login_resetPasswordFailed), ShadowToast.getTextOfLatestToast());
        synchronized (server.store) {
            assertTrue(server.store.outbox.stream().noneMatch(r -> r.email.equals("not an address")));
        }
    }

    /**
     * With the profile's mandatory field empty, advancing neither finishes the form nor adds
     * details on the server; after a logout, a second login of the same account starts no
     * ProfileActivity.
     */
    @Test
    public void theProfileFormWaitsForItsMandatoryFieldsAndOpensOnlyOnce() {
        LoginActivity login = openLogin();
        logIn(login, "user@company.example", "secret");
        TestBackend.await(login::isFinishing);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, started(ProfileActivity.class.getName())).setup().get();
        TestBackend.await(() -> profile.findViewById(R.id.normal_view).isShown());
        // Count of the customer's details before advancing, used to show none are added.
        int details = server.store.customer("C-2001").details.size();
        editText(profile.findViewById(R.id.profile_entries_linear_layout)).setText("");
        pause(500);
        click(profile.findViewById(R.id.profile_advance_button));
        pause(300);
        assertFalse(profile.isFinishing());
        assertEquals(details, server.store.customer("C-2001").details.size());

        ((IpsumApp) RuntimeEnvironment.getApplication()).repository.logout();
        // openLogin runs the launcher again, now without a token, and waits for its calls to end
        // before returning the form.
        LoginActivity again = openLogin();
        logIn(again, "user@company.example", "secret");
        TestBackend.await(again::isFinishing);
        assertNull(started(ProfileActivity.class.getName()));
    }
}
