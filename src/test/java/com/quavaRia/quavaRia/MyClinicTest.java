/*
 * Logs a dieter in, opens the clinic tab and checks what it shows against records the test puts on
 * the backend beforehand: the clinic's name and joining date, the coach's upcoming and past
 * meetings in two lists that a button switches between, and only the program's clinics among the
 * account's organizations.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;
import com.quavaRia.quavaRia.ui.fragments.homefragments.FragmentMyClinic;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

import org.junit.Test;

/** The clinic tab shows the dieter's clinic and the meetings with its coaches. */
public class MyClinicTest extends ClinicTest {

    @Test
    public void theClinicAndTheUpcomingAndPastMeetingsWithItsCoachAreShown() {
        // Both meetings are stored before logIn so the tab loads them on its first fetch; one lies
        // two days ahead and the other three days back, so each list gets exactly one entry.
        meeting("5001", Instant.now().plus(2, ChronoUnit.DAYS).truncatedTo(ChronoUnit.HOURS), 30);
        meeting("5001", Instant.now().minus(3, ChronoUnit.DAYS).truncatedTo(ChronoUnit.HOURS), 30);
        MasterActivity master = logIn();
        FragmentMyClinic clinic = (FragmentMyClinic) clinicTab(master);
        View screen = clinic.getView();

        assertEquals(1, count(screen, "Maple Wellness Clinic"));
        assertEquals(1, count(screen, master.getString(R.string.joined_on) + " Mar 01, 2019"));
        assertEquals(1, count(screen.findViewById(R.id.recyclerUpcoming), "Chris Coach"));

        // The past meeting is only checked after this button switches lists, with settle letting
        // the switch finish.
        screen.findViewById(R.id.past_schedule).performClick();
        settle();
        assertEquals(1, count(screen.findViewById(R.id.recyclerPast), "Chris Coach"));
        assertStillLoggedIn();
    }

    @Test
    public void onlyTheProgramsClinicsAreListed() {
        // Organization 102 is added to the dieter's account before logging in, so the tab must
        // leave it out: no entry for it, no meetings request with its shortcode, and the upcoming
        // list shows its empty label.
        JsonObject account = backend.account(DIETER);
        account.getAsJsonArray("organizations").add("102");
        backend.putAccount(account);
        MasterActivity master = logIn();
        View screen = clinicTab(master).getView();

        assertEquals(1, count(screen, "Maple Wellness Clinic"));
        assertEquals(0, count(screen, "Coach Training Group"));
        assertTrue(shows(master, master.getString(R.string.lbl_rel_empty_upcoming)));
        assertFalse(backend.calls().stream().anyMatch(c -> c.contains("organizationShortcode=train_102")));
    }
}
