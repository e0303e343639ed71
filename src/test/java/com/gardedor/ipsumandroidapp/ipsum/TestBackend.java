package com.gardedor.ipsumandroidapp.ipsum;

import static org.junit.Assert.fail;

import android.util.Base64;

import org.robolectric.shadows.ShadowLooper;

import okhttp3.OkHttpClient;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Starts the backend stand-in on a free port of 127.0.0.1 and points the app at it. */
public final class TestBackend {
    public static BackendServer start() throws java.io.IOException {
        // Port 0 lets the system pick a free port, so test classes never race for a fixed one.
        BackendServer server = BackendServer.start(0);
        // The app takes its base URL from this property.
        System.setProperty("ipsum.baseUrl", server.baseUrl());
        return server;
    }

    /** Runs the main looper until the condition holds; the app's requests run on real threads. */
    public static void await(BooleanSupplier condition) {
        // Gives up after 10 seconds, so a condition that never holds fails the test instead of
        // hanging it.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // Results posted to the main looper only run when the test idles it. Without this, the
            // condition could never turn true.
            ShadowLooper.idleMainLooper();
            try {
                // Gives the network threads 20 ms between checks instead of spinning.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more pass runs work posted just as the condition came true, before the caller
        // asserts.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Waits until the start-up calls made without a token are over: their 401 ends in a logout
     * that would drop a token stored meanwhile.
     */
    public static void awaitStartUp(IpsumApp app) {
        OkHttpClient client = (OkHttpClient) app.repository.api.createRetrofit().callFactory();
        // A status value shows that start-up ran. No running calls shows that its requests, and
        // any 401 logout, are over.
        await(() -> app.repository.statusSubject.hasValue() && client.dispatcher().runningCallsCount() == 0);
    }

    /**
     * Logs in through the app's API, stores the token as the login screen does and restarts the
     * app's repository with it: a logged-in start.
     */
    public static String logIn(IpsumApp app, String email, String password) {
        awaitStartUp(app);
        // NO_WRAP is needed because the default flags end the encoding with a line break, which
        // does not belong in a header value.
        String basic = "Basic " + Base64.encodeToString((email + ":" + password).getBytes(), Base64.NO_WRAP);
        // 31557600000 ms is 365.25 days. toBlocking().first() waits on the test thread for the
        // login response.
        String token = app.repository.api.getApi().login(basic, 31557600000L).toBlocking().first().headers().get("X-SSOToken");
        app.repository.api.saveSsoToken(token);
        // Restarts the app's repository so that it starts logged in.
        app.onCreate();
        return token;
    }
}
