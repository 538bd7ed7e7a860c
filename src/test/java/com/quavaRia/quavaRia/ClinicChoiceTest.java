/*
 * Tests the clinic page of the profile wizard with the geocoder replaced by DeviceGeocoder, so the
 * device's place is fixed. clinicPage() fills the wizard up to that page. The tests then search
 * nearby clinics and join one, ask for a state before a country, or try next with no clinic and
 * then skip. Each checks what the registration and account sent to the backend hold.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.location.Address;
import android.location.Geocoder;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quavaRia.quavaRia.ui.activity.profilesetUp.ActivitySetupProfile;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Choosing a clinic on the wizard's clinic page. */
@Config(shadows = ClinicChoiceTest.DeviceGeocoder.class)
public class ClinicChoiceTest extends SignUpFlow {

    /** The device's geocoder service; the device is in downtown Toronto. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        /**
         * Reports a geocoder as present, so the app uses it.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Returns one address at the coordinates asked for, ignoring maxResults, always in
            // Toronto, Ontario, Canada.
            Address here = new Address(Locale.CANADA);
            here.setLatitude(latitude);
            here.setLongitude(longitude);
            here.setLocality("Toronto");
            here.setAdminArea("Ontario");
            here.setCountryName("Canada");
            return Collections.singletonList(here);
        }
    }

    private static ActivitySetupProfile clinicPage() {
        ActivitySetupProfile wizard = wizard();
        fillUpTo(wizard, CLINIC);
        return wizard;
    }

    @Test
    public void clinicsNearTheDeviceAreOfferedAndTheChosenOneIsJoined() {
        ActivitySetupProfile wizard = clinicPage();
        tap(wizard, R.id.tv_near_clinic);
        // Waits until the clinic list shows, as the search answers later.
        until("clinics near the device", () -> shows(wizard, "Maple Wellness Clinic"));
        // The search uses a radius of 25 around the device's coordinates.
        assertTrue(backend.calls().contains("GET /ws/cliniclocator/api/clinics/25/43.6465/-79.3807/0/2 -> 200"));
        // Country and state are filled from the geocoded address.
        assertEquals("Canada", ((TextView) page(wizard).findViewById(R.id.et_country)).getText().toString());
        assertEquals("Ontario", ((TextView) page(wizard).findViewById(R.id.et_state)).getText().toString());
        // Toronto and Mississauga are within 25 km; Halifax and Seattle are not
        assertEquals(2, ((RecyclerView) page(wizard).findViewById(R.id.recylerClinic)).getAdapter().getItemCount());

        tapText(wizard, "Maple Wellness Clinic");
        next(wizard);
        finishWithTheBand(wizard);
        // Joining the chosen clinic sends its shortcode ip_101 in the registration, and the
        // account lists organization 101.
        JsonObject sent = backend.records("registrations", EMAIL).get(0);
        assertEquals("ip_101", sent.getAsJsonArray("organizationShortcodes").get(0).getAsString());
        assertEquals("101", backend.account(EMAIL).getAsJsonArray("organizations").get(0).getAsString());
    }

    @Test
    public void stateNeedsACountryFirst() {
        ActivitySetupProfile wizard = clinicPage();
        tap(wizard, R.id.et_state);
        assertShows(wizard, wizard.getString(R.string.please_select_yr_country));
        // Tapping the state first makes no clinic search.
        assertFalse(backend.calls().stream().anyMatch(c -> c.contains("cliniclocator")));
    }

    @Test
    public void nextNeedsAClinicButSkipGoesOnWithout() {
        ActivitySetupProfile wizard = clinicPage();
        next(wizard);
        assertShows(wizard, "Please choose a clinic from the list, or click don't have a clinic.");
        // Next without a choice leaves the wizard on the clinic page.
        assertEquals(CLINIC, currentPage(wizard));

        // Skip moves on to the birth page without a clinic.
        wizard.findViewById(R.id.tv_clinic_skip).performClick();
        idle(1);
        assertEquals(BIRTH, currentPage(wizard));
        finishWithTheBand(wizard);
        // Without a clinic, the registration has no organizationShortcodes and the account's phase
        // is 0.
        assertNull(backend.records("registrations", EMAIL).get(0).get("organizationShortcodes"));
        assertEquals("0", backend.account(EMAIL).get("phase").getAsString());
    }
}
