/*
 * Drives the gateway registration screen under Robolectric against a backend that starts once for
 * the class, and checks both what the screen shows and what the server's store holds afterwards.
 * Each test opens the screen from the settings tab and works on the input fields of the pager's
 * current page. It then saves through the toolbar menu and reads the gateway record under the
 * store's lock. The server lives for the whole class, so anything a test changes in the store
 * stays for the tests after it.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.TestBackend;
import com.gardedor.ipsumandroidapp.ipsum.ui.TabbedActivity;
import com.gardedor.ipsumandroidapp.ipsum.ui.settings.SettingsTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class GatewayTest {
    /**
     * Shared by every test in the class. It starts before the first test and stops after the last.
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

    private static GatewayActivity openGateway(String email, String password) {
        TabbedActivity tabs = SettingsTest.openSettings(email, password);
        tabs.findViewById(R.id.gateway_button).performClick();
        GatewayActivity gateway = SettingsTest.follow(tabs, GatewayActivity.class);
        // Returns only once normal_view is visible, so callers can look up pages and fields
        // without racing the screen's load.
        TestBackend.await(() -> gateway.findViewById(R.id.normal_view).getVisibility() == View.VISIBLE);
        return gateway;
    }

    /** The input views of the page shown. */
    private static CodedPowerBoxFragment page(GatewayActivity gateway) {
        GatewayFragment fragment = (GatewayFragment) gateway.getSupportFragmentManager().findFragmentById(R.id.gateway_activity_container);
        // Pages are tagged in the form FragmentPagerAdapter gives them (android:switcher:<pager
        // id>:<position>), so this finds the fragment at the current item. It gives null until
        // that page exists, which is why tests await it after changing tab.
        return (CodedPowerBoxFragment) fragment.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.gateway_viewpager + ":" + fragment.viewPager.getCurrentItem());
    }

    private static EditText field(GatewayActivity gateway, String name) {
        return page(gateway).valueViews.get(name).inputEditText;
    }

    private static boolean save(GatewayActivity gateway) {
        // Returns whether the save item handled the tap. The second test expects false when a
        // field fails its pattern, meaning nothing was sent.
        return ((Toolbar) gateway.findViewById(R.id.toolbar_gateway)).getMenu().performIdentifierAction(R.id.gateway_save, 0);
    }

    private static Store.Cpb cpb(String cpbSN) {
        // Every request handler runs while holding this same lock, so the record read here is
        // never in the middle of an update.
        synchronized (server.store) {
            return server.store.cpb(cpbSN);
        }
    }

    @Test
    public void theUserPicksTheBoxTypeFillsInItsFieldsAndRegistersTheGateway() {
        GatewayActivity gateway = openGateway("user@company.example", "secret");
        assertEquals("Hardware installation", ((Toolbar) gateway.findViewById(R.id.toolbar_gateway)).getTitle().toString());
        TabLayout tabs = gateway.findViewById(R.id.gateway_tablayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("CT_CLAMP", tabs.getTabAt(0).getText().toString());
        assertEquals("P1_SMART_METER", tabs.getTabAt(1).getText().toString());
        assertEquals(0, ((ViewPager) gateway.findViewById(R.id.gateway_viewpager)).getCurrentItem());

        // The page for the selected tab may be built only after select returns, hence the await
        // that follows.
        tabs.getTabAt(1).select();
        TestBackend.await(() -> page(gateway) != null);
        assertEquals("Meter number", page(gateway).valueViews.get("meterId").inputEditTextLayout.getHint().toString());
        field(gateway, "meterId").setText("87654321");
        assertTrue(save(gateway));
        TestBackend.await(() -> "Gateway saved".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("P1_SMART_METER", cpb("CPB-0001").registration.get("codedPowerBoxType").getAsString());
        assertEquals("87654321", cpb("CPB-0001").registration.getAsJsonObject("fieldValues").get("meterId").getAsString());
        // The server checks each sent field against its pattern. Because the box had no
        // registration, its state moves from NO_CPB_REGISTRATION to HEALTHY.
        assertEquals("HEALTHY", cpb("CPB-0001").state);
    }

    @Test
    public void theSavedRegistrationIsShownAndAFieldThatFailsItsPatternIsNotSent() {
        GatewayActivity gateway = openGateway("demo@company.example", "demo");
        // For an account that already has a registration, the pager opens on the tab of the saved
        // box type (here the second) with the stored values filled in.
        assertEquals(1, ((ViewPager) gateway.findViewById(R.id.gateway_viewpager)).getCurrentItem());
        assertEquals("123456789", field(gateway, "meterId").getText().toString());

        field(gateway, "meterId").setText("12ab");
        // The save is refused on the screen and the field shows an error. The stored meter number
        // stays as it was.
        assertFalse(save(gateway));
        assertEquals("Check this value", page(gateway).valueViews.get("meterId").inputEditTextLayout.getError().toString());
        assertEquals("123456789", cpb("CPB-1001").registration.getAsJsonObject("fieldValues").get("meterId").getAsString());

        ((TabLayout) gateway.findViewById(R.id.gateway_tablayout)).getTabAt(2).select();
        TestBackend.await(() -> page(gateway) != null);
        // The page of a different box type starts with empty fields and no registration, because
        // the saved one belongs to another type.
        assertEquals("", field(gateway, "meterId").getText().toString());
        assertNull(page(gateway).registration);
    }
}
