/*
 * Tests the profile form end to end against the test backend. Rows are found by their customer
 * detail type, and typed text is left for the row's delayed check. The toolbar save sends the
 * details, and the server checks each one again against the form definition before storing it by
 * type. Several tests change shared store state (the seed's surface field, a customer's details,
 * the customer list) and put it back in finally blocks, because the server and its store live for
 * the whole class.
 */
package com.gardedor.ipsumandroidapp.ipsum.ui.settings.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.gardedor.ipsumandroidapp.ipsum.R;
import com.gardedor.ipsumandroidapp.ipsum.TestBackend;
import com.gardedor.ipsumandroidapp.ipsum.ui.TabbedActivity;
import com.gardedor.ipsumandroidapp.ipsum.ui.settings.SettingsTest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestBackend.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static ProfileActivity openProfile(String email, String password) {
        TabbedActivity tabs = SettingsTest.openSettings(email, password);
        tabs.findViewById(R.id.profile_button).performClick();
        ProfileActivity profile = SettingsTest.follow(tabs, ProfileActivity.class);
        TestBackend.await(() -> profile.findViewById(R.id.normal_view).getVisibility() == View.VISIBLE);
        return profile;
    }

    /** The row of the form field of that type. */
    private static View row(ProfileActivity profile, String detailType) {
        ProfileFragment form = (ProfileFragment) profile.getSupportFragmentManager().findFragmentById(R.id.profile_activity_container);
        // formFields and inputViews are parallel arrays, so the index of the field with the wanted
        // type picks its row. An unknown type fails the test.
        for (int k = 0; k < form.formFields.length; k++)
            if (form.formFields[k].getCustomerDetail().getCustomerDetailType().equals(detailType)) return form.inputViews[k];
        throw new AssertionError(detailType);
    }

    private static EditText input(ProfileActivity profile, String detailType) {
        return row(profile, detailType).findViewById(R.id.description_text);
    }

    /** Types the text and waits until the row has checked it (the rows check what is typed after a pause). */
    private static void type(ProfileActivity profile, String detailType, String text) throws InterruptedException {
        input(profile, detailType).setText(text);
        // The sleep covers the pause the rows wait before checking. The await, whose condition
        // holds at once, then gives TestBackend.await its turn to run pending work before the test
        // reads the row.
        Thread.sleep(400);
        TestBackend.await(() -> true);
    }

    private static boolean save(ProfileActivity profile) {
        return ((Toolbar) profile.findViewById(R.id.toolbar_profile)).getMenu().performIdentifierAction(R.id.myprofile_save, 0);
    }

    private static Store.Detail stored(String customer, String detailType) {
        synchronized (server.store) {
            // Read under the same lock the request handlers hold.
            return server.store.detail(customer, detailType);
        }
    }

    @Test
    public void aNewUserFillsInTheProfileFormAndSavesIt() throws Exception {
        ProfileActivity profile = openProfile("user@company.example", "secret");
        assertEquals("Residents *", ((TextInputLayout) row(profile, "RESIDENTS").findViewById(R.id.description_layout)).getHint().toString());
        assertEquals("", input(profile, "RESIDENTS").getText().toString());

        type(profile, "RESIDENTS", "4");
        type(profile, "SURFACE", "85.5");
        type(profile, "POSTCODE", "3511 AA");
        View houseType = row(profile, "HOUSE_TYPE");
        houseType.findViewById(R.id.descriptionTextLayout).performClick();
        NumberPicker picker = houseType.findViewById(R.id.numberPicker);
        assertEquals(View.VISIBLE, picker.getVisibility());
        // NumberPicker's public setValue does not notify its value-change listener. The test
        // therefore calls the private setValueInternal with notify set to true, as a user's scroll
        // would, and index 2 is expected to be Apartment.
        ReflectionHelpers.callInstanceMethod(NumberPicker.class, picker, "setValueInternal",
                ClassParameter.from(int.class, 2), ClassParameter.from(boolean.class, true));
        assertEquals("Apartment", ((TextView) houseType.findViewById(R.id.selectedValue)).getText().toString());

        assertTrue(save(profile));
        TestBackend.await(profile::isFinishing);
        assertEquals("Profile saved", ShadowToast.getTextOfLatestToast());
        // Gson turns a JSON number sent as a detail value into a Double, so 4 is stored and
        // compared as 4.0.
        assertEquals(4.0, stored("C-2001", "RESIDENTS").value);
        assertEquals(85.5, stored("C-2001", "SURFACE").value);
        assertEquals("3511 AA", stored("C-2001", "POSTCODE").value);
        assertEquals("HT3", stored("C-2001", "HOUSE_TYPE").valueID);
        // For a picker row the server keeps the sent option id and replaces the value with that
        // option's value from the form definition. That is why APARTMENT is stored rather than the
        // label shown on screen.
        assertEquals("APARTMENT", stored("C-2001", "HOUSE_TYPE").value);
        // A field the user never filled is not stored for this customer.
        assertNull(stored("C-2001", "HEATING_TYPE"));
    }

    @Test
    public void theFormHoldsTheSaveBackUntilEveryValueFitsItsField() throws Exception {
        ProfileActivity profile = openProfile("demo@company.example", "demo");
        assertEquals("3", input(profile, "RESIDENTS").getText().toString());
        assertEquals("110.5", input(profile, "SURFACE").getText().toString());
        assertEquals("Terraced", ((TextView) row(profile, "HOUSE_TYPE").findViewById(R.id.selectedValue)).getText().toString());

        type(profile, "RESIDENTS", "");
        // Clearing the field makes the save refuse.
        assertFalse(save(profile));
        type(profile, "RESIDENTS", "13");
        type(profile, "SURFACE", "5");
        // Each value breaks its field's rule: 13 is one more than the 12 accepted below, 5 is
        // under the surface minimum of 10 that the third test restores, and AB 1234 fails the
        // postcode check.
        type(profile, "POSTCODE", "AB 1234");
        for (String detailType : new String[]{"RESIDENTS", "SURFACE", "POSTCODE"})
            assertEquals("Check this value", ((TextInputLayout) row(profile, detailType).findViewById(R.id.description_layout)).getError().toString());
        assertFalse(save(profile));
        // Nothing was sent, so the store still holds the earlier 3.
        assertEquals(3.0, stored("C-1001", "RESIDENTS").value);

        type(profile, "RESIDENTS", "12");
        type(profile, "SURFACE", "1000");
        type(profile, "POSTCODE", "1234AB");
        assertTrue(save(profile));
        TestBackend.await(profile::isFinishing);
        assertEquals(12.0, stored("C-1001", "RESIDENTS").value);
        assertEquals("1234AB", stored("C-1001", "POSTCODE").value);
        // The house type keeps its option HT2 whether or not it was sent again, because the server
        // overwrites details by type and never removes one.
        assertEquals("HT2", stored("C-1001", "HOUSE_TYPE").valueID);
    }

    private static String error(ProfileActivity profile, String detailType) {
        // String.valueOf gives the text null when the row shows no error, so a failing comparison
        // reports a readable value instead of throwing.
        return String.valueOf(((TextInputLayout) row(profile, detailType).findViewById(R.id.description_layout)).getError());
    }

    @Test
    public void aNumberRowRefusesTextThatIsNoNumberAndAMandatoryOneRefusesToBeCleared() throws Exception {
        JsonObject surface = null;
        synchronized (server.store) { // the surface made mandatory, from 0 m²
            for (JsonElement f : server.store.seed.getAsJsonArray("profileForm"))
                if (f.toString().contains("\"SURFACE\"")) surface = f.getAsJsonObject();
            surface.addProperty("mandatory", true);
            // The seed object is changed in place, so both the form the screen requests and the
            // server's validate see the new rule. With the minimum at 0, the rejections below come
            // from the text not being a number, not from the range.
            surface.getAsJsonObject("customerDetailTypeFullR").addProperty("minimum", 0);
        }
        try {
            ProfileActivity profile = openProfile("demo@company.example", "demo");
            // A lone minus sign or a lone dot can begin a number but is none, so the row must
            // still reject it.
            for (String text : new String[]{"-", "."}) {
                type(profile, "SURFACE", text);
                assertEquals("Check this value", error(profile, "SURFACE"));
                assertFalse(save(profile));
            }
            // An empty value is refused now that the surface field is mandatory.
            type(profile, "SURFACE", "");
            assertFalse(save(profile));
            type(profile, "SURFACE", "90");
            // Residents must refuse both a lone minus sign and an eleven-digit count.
            for (String text : new String[]{"-", "99999999999"}) {
                type(profile, "RESIDENTS", text);
                assertEquals("Check this value", error(profile, "RESIDENTS"));
                assertFalse(save(profile));
            }
        } finally {
            synchronized (server.store) {
                // Restores the values the other tests rely on, even when an assertion above
                // failed.
                surface.addProperty("mandatory", false);
                surface.getAsJsonObject("customerDetailTypeFullR").addProperty("minimum", 10);
            }
        }
    }

    @Test
    public void valuesTypedJustBeforeSavingAreCheckedAndSaved() {
        List<Store.Detail> details;
        synchronized (server.store) { // the new user's form starts empty
            // Copies the list before clearing it, so the finally block can put back the same
            // Detail objects.
            details = new ArrayList<>(server.store.customer("C-2001").details);
            server.store.customer("C-2001").details.clear();
        }
        try {
            ProfileActivity profile = openProfile("user@company.example", "secret");
            input(profile, "RESIDENTS").setText("4");
            input(profile, "SURFACE").setText("85.5");
            // The save follows setText at once, without waiting for the rows' delayed check, so
            // the save itself must check and send what was just typed.
            assertTrue(save(profile));
            TestBackend.await(profile::isFinishing);
            assertEquals(4.0, stored("C-2001", "RESIDENTS").value);
            assertEquals(85.5, stored("C-2001", "SURFACE").value);
        } finally {
            synchronized (server.store) {
                server.store.customer("C-2001").details.clear();
                server.store.customer("C-2001").details.addAll(details);
            }
        }
    }

    @Test
    public void withoutTheCustomersRecordTheSaveSaysItFailed() throws Exception {
        Store.Customer customer;
        synchronized (server.store) {
            customer = server.store.customer("C-2001");
            // With no customer for the number, the server's profile update answers 403.
            server.store.customers.remove(customer);
        }
        try {
            ProfileActivity profile = openProfile("user@company.example", "secret");
            type(profile, "RESIDENTS", "4");
            save(profile);
            // The save's result is ignored. What counts is the failure toast and that the screen
            // stays open.
            assertEquals("The profile could not be saved", ShadowToast.getTextOfLatestToast());
            assertFalse(profile.isFinishing());
        } finally {
            synchronized (server.store) {
                // Puts the customer back so later tests can still log in to this account and save
                // its profile.
                server.store.customers.add(customer);
            }
        }
    }
}
