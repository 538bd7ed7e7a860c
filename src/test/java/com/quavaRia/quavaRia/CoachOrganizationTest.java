/*
 * Tests the coach's clinic chooser and what its buttons lead to. Each test adds organisation
 * records through clinic(), with the coach as the only provider, then signs the coach in and reads
 * the list. The tests check which clinics are listed and in what order, the intent a row starts,
 * the no-clinic text with its dial action, and the logout offered by back.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavaRia.quavaRia.ui.activity.coachType.CoachOrganizationActivity;
import com.quavaRia.quavaRia.ui.activity.coachType.MasterCoachActivity;
import com.quavaRia.quavaRia.ui.activity.login.LoginActivity;

import org.junit.Test;

/** The coach chooses one of the clinics they work for. */
public class CoachOrganizationTest extends CoachTest {

    /** A clinic of the backend's organisations, with the coach as its provider. */
    private void clinic(String id, String name, String shortcode, String active, String coachId) {
        // The clinic's activity flag is stored as the text "t" or "f", not as a JSON boolean.
        JsonObject org = new JsonObject();
        org.addProperty("organization", id);
        org.addProperty("organization_name", name);
        org.addProperty("organization_shortcode", shortcode);
        org.addProperty("street_address", id + " Bayview Ave");
        org.addProperty("country", "CA");
        org.addProperty("is_active", active);
        JsonArray providers = new JsonArray();
        JsonObject provider = new JsonObject();
        provider.addProperty("account", coachId);
        providers.add(provider);
        org.add("providers", providers);
        backend.put("organizations", org);
    }

    @Test
    public void onlyActiveLeadPanelClinicsAreListedInOrderAndARowOpensItsDieters() {
        // The lower-case "bayview Clinic" is expected at row 0, ahead of "Maple Wellness Clinic",
        // which a plain String.compareTo order would put first.
        clinic("104", "bayview Clinic", "ip_104", "t", "9001");
        // Clinic 105 is marked "f", and the test expects it to be left off the list.
        clinic("105", "Closed Clinic", "ip_105", "f", "9001");
        CoachOrganizationActivity clinics = coachLogIn();

        assertTrue(shows(clinics, clinics.getString(R.string.choose_a_clinic)));
        assertTrue(shows(clinics, "bayview Clinic"));
        assertTrue(shows(clinics, "Maple Wellness Clinic"));
        assertFalse(shows(clinics, "Coach Training Group"));
        assertFalse(shows(clinics, "Closed Clinic"));
        // The row is the grandparent of the name's text view; that row's own parent is the direct
        // RecyclerView child whose index is checked.
        View first = (View) shown(clinics, "bayview Clinic").getParent().getParent();
        assertEquals(0, ((androidx.recyclerview.widget.RecyclerView) clinics.findViewById(R.id.organization_rcv)).indexOfChild(
                (View) first.getParent()));
        assertFalse(shows(clinics, clinics.getString(R.string.no_clinic_active)));

        first.performClick();
        Intent next = nextScreen(clinics);
        assertEquals(MasterCoachActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("104", next.getStringExtra("id"));
        // The default passed is true, so this passes only if the chooser puts isOnly as false
        // explicitly; two clinics are listed here.
        assertFalse(next.getBooleanExtra("isOnly", true));
        open(next);
        // Opening the dieter list must request the non-archived clients of clinic 104, with
        // exactly this query string.
        until("its dieters", () -> backend.calls().contains(
                "GET /api/2.0/archive/client?isArchived=false&offset=0&limit=99999&organization=104 -> 200"));
    }

    @Test
    public void withoutAnActiveLeadPanelClinicTheNoClinicTextCallsUs() {
        // A second coach, 9002, whose only clinic has a train_ shortcode, so the chooser has
        // nothing to list.
        JsonObject coach = new JsonObject();
        coach.addProperty("id", "9002");
        coach.addProperty("email", "new.coach@example.com");
        coach.addProperty("account_type", "2");
        coach.addProperty("first_name", "Nora");
        coach.addProperty("last_name", "New");
        backend.putAccount(coach);
        clinic("106", "Training Centre", "train_106", "t", "9002");
        CoachOrganizationActivity clinics = (CoachOrganizationActivity) open(nextScreen(coachSignIn("new.coach@example.com")));
        settle();

        // With no clinic listed, the list is hidden as GONE and the no-clinic text is shown in its
        // place.
        View noClinic = clinics.findViewById(R.id.no_clinic_text);
        assertEquals(View.VISIBLE, noClinic.getVisibility());
        assertEquals(View.GONE, clinics.findViewById(R.id.organization_rcv).getVisibility());
        assertFalse(shows(clinics, "Training Centre"));
        noClinic.performClick();
        Intent dial = shadowOf(clinics).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // getSchemeSpecificPart of the tel URI yields the bare number the dial intent carries.
        assertEquals("+15550100100", dial.getData().getSchemeSpecificPart());
    }

    /**
     * Back opens the logout confirmation: "no" closes it and keeps the session, while "yes" clears
     * is_coach, the azurelogin flag and coach_id, then starts the login screen.
     */
    @Test
    public void backOffersTheLogoutWhichEndsTheCoachSession() {
        clinic("104", "Bayview Clinic", "ip_104", "t", "9001");
        CoachOrganizationActivity clinics = coachLogIn();

        clinics.findViewById(R.id.back_tv).performClick();
        Dialog logout = dialogWith(clinics.getString(R.string.logout_confirm));
        logout.findViewById(R.id.button_no).performClick();
        assertFalse(logout.isShowing());
        assertTrue(prefs().getBooleanFromSharedPreferce("is_coach"));

        clinics.findViewById(R.id.back_tv).performClick();
        dialogWith(clinics.getString(R.string.logout_confirm)).findViewById(R.id.button_yes).performClick();
        assertFalse(prefs().getBooleanFromSharedPreferce("is_coach"));
        assertFalse(prefs().getBooleanFromSharedPreferce("1.0/token/azurelogin"));
        assertEquals("", prefs().getStringFromSharedPreferce("coach_id"));
        assertEquals(LoginActivity.class.getName(), started(clinics));
        // After the login screen is read, no further started screen is queued.
        assertNull(started(clinics));
    }
}
