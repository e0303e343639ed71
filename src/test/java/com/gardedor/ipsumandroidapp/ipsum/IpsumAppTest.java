/*
 * Robolectric tests of app start-up against one backend server, started before the first test and
 * stopped after the last. The first test logs in as the demo user and waits until the repository's
 * relays are filled, then checks their values. The second test stores a token the server does not
 * know, runs onCreate again, and waits for the logout.
 */
package com.gardedor.ipsumandroidapp.ipsum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.gardedor.ipsumandroidapp.ipsum.model.IpsumRepository;
import com.gardedor.ipsumandroidapp.ipsum.model.remote.Translations;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class IpsumAppTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestBackend.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void startFillsTheRelaysFromTheServer() {
        IpsumApp app = (IpsumApp) RuntimeEnvironment.getApplication();
        TestBackend.logIn(app, "demo@company.example", "demo");
        IpsumRepository repository = app.repository;
        // the translations come from the server too, on their own request
        TestBackend.await(() -> repository.measurementSets.getValue() != null && repository.statusSubject.getValue() != null
                && repository.getTranslations().getString(Translations.INTRODUCTION_0).contains("hour by hour"));
        // These expected values come from what the test backend returns for the demo account.
        assertEquals("HEALTHY", repository.statusSubject.getValue().getStatus());
        assertEquals(2, repository.unreadCount.getValue().intValue());
        assertEquals("MSN-E-1001", repository.latestMeasurement.getValue().getMeasurementSetId());
        // The electricity and gas measurements are read on separate paths, latestMeasurement and
        // getGasMeasurement.
        assertEquals("MSN-G-1001", repository.getGasMeasurement().getMeasurementSetId());
        assertTrue(repository.loggedIn.getValue());
    }

    @Test
    public void aTokenTheServerDoesNotKnowLogsTheAppOut() {
        IpsumApp app = (IpsumApp) RuntimeEnvironment.getApplication();
        TestBackend.awaitStartUp(app);
        // The token is saved first, so start-up in the onCreate call below runs with it.
        app.repository.api.saveSsoToken("unknown-token");
        app.onCreate();
        IpsumRepository repository = app.repository;
        // Only after loggedIn turns false are the token and the measurement sets checked for null.
        TestBackend.await(() -> !repository.loggedIn.getValue());
        assertNull(repository.api.getSsoToken());
        assertNull(repository.measurementSets.getValue());
    }
}
