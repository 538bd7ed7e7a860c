/*
 * Opens the tell-a-friend screen from the clinic tab's banner, fills its dialog form and sends
 * referrals to the fake backend. The helper fills the four form fields together, so each send
 * carries the values from the last fill. The tests check that a referral is stored trimmed and
 * under the dieter's account, and that the thank-you dialog closes the screen. They also check
 * that friends added with add-more are sent in order, and that a bad name or email is refused
 * before any request.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.quavaRia.quavaRia.ui.activity.AddTellAFriendActivity;
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Telling a friend about the program from the clinic tab's banner. */
public class TellAFriendTest extends ClinicTest {

    /** The clinic banner opens the tell-a-friend screen, which opens its form at once. */
    private AddTellAFriendActivity tellAFriend(MasterActivity master) {
        // The banner click only starts the screen, so the test builds that activity from the next
        // started intent and settles it until its form dialog is up.
        clinicTab(master).getView().findViewById(R.id.iv_banner_image).performClick();
        AddTellAFriendActivity screen = start(AddTellAFriendActivity.class, nextScreen(master));
        settle();
        return screen;
    }

    /**
     * Replaces all four fields at once, so the form sends only what the latest call entered.
     */
    private static void fill(Dialog form, String first, String last, String email, String note) {
        ((EditText) form.findViewById(R.id.et_first_name)).setText(first);
        ((EditText) form.findViewById(R.id.et_last_name)).setText(last);
        ((EditText) form.findViewById(R.id.et_email_address)).setText(email);
        ((EditText) form.findViewById(R.id.et_note)).setText(note);
    }

    @Test
    public void aFriendIsReferredAndThanked() {
        MasterActivity master = logIn();
        AddTellAFriendActivity screen = tellAFriend(master);
        Dialog form = dialogHolding(R.id.et_first_name);
        // The surrounding spaces in the first name must be trimmed, so the record holds the name
        // without them.
        fill(form, " Jamie ", "Rivera", "jamie.rivera@example.com", "Likes to cook");
        form.findViewById(R.id.rel_send_to_clinic).performClick();
        settle();

        JsonObject friend = backend.records("tellAFriend", DIETER).get(0);
        assertEquals("Jamie", friend.get("firstName").getAsString());
        assertEquals("Rivera", friend.get("lastName").getAsString());
        assertEquals("jamie.rivera@example.com", friend.get("email").getAsString());
        assertEquals("Likes to cook", friend.get("note").getAsString());
        assertEquals("5001", friend.get("account").getAsString());
        // A successful send closes the form and shows a thank-you dialog; closing that dialog
        // finishes the screen after one looper step.
        assertFalse(form.isShowing());
        Dialog thanks = dialogWith(screen.getString(R.string.lbl_thank_you_friend));
        thanks.findViewById(R.id.iv_close).performClick();
        idle(1);
        assertTrue(screen.isFinishing());
        assertStillLoggedIn();
    }

    @Test
    public void friendsAddedWithAddMoreAreReferredToo() {
        MasterActivity master = logIn();
        tellAFriend(master);
        Dialog form = dialogHolding(R.id.et_first_name);
        fill(form, "Jamie", "Rivera", "jamie.rivera@example.com", "");
        // Each add-more tap keeps the friend entered so far and clears the way for the next; the
        // three are expected in the backend in the order they were entered.
        form.findViewById(R.id.rl_add_more).performClick();
        fill(form, "Alex", "Moreau", "alex.moreau@example.com", "");
        form.findViewById(R.id.rl_add_more).performClick();
        fill(form, "Sam", "Ortiz", "sam.ortiz@example.com", "");
        form.findViewById(R.id.rel_send_to_clinic).performClick();
        settle();

        List<String> sent = new ArrayList<>();
        for (JsonObject f : backend.records("tellAFriend", DIETER)) sent.add(f.get("firstName").getAsString());
        assertEquals(List.of("Jamie", "Alex", "Sam"), sent);
    }

    @Test
    public void namesOfLettersAndAWellFormedEmailAreRequired() {
        MasterActivity master = logIn();
        AddTellAFriendActivity screen = tellAFriend(master);
        Dialog form = dialogHolding(R.id.et_first_name);

        // A digit in the first name, an empty last name and an email with no dot after the at sign
        // are tried in turn. Each is refused with its own message while the form stays open.
        fill(form, "J4mie", "Rivera", "jamie.rivera@example.com", "");
        form.findViewById(R.id.rel_send_to_clinic).performClick();
        assertShows(screen, screen.getString(R.string.friend_first_name_validation));
        fill(form, "Jamie", "", "jamie.rivera@example.com", "");
        form.findViewById(R.id.rel_send_to_clinic).performClick();
        assertShows(screen, screen.getString(R.string.friend_last_name_validation));
        fill(form, "Jamie", "Rivera", "jamie.rivera@example", "");
        form.findViewById(R.id.rel_send_to_clinic).performClick();
        assertShows(screen, screen.getString(R.string.please_enter_valid_email));

        assertTrue(form.isShowing());
        assertTrue(backend.records("tellAFriend").isEmpty());
        // Validation happens before any network call, so neither a stored record nor a call to the
        // referral endpoint may exist.
        assertFalse(backend.calls().stream().anyMatch(c -> c.contains("tell-a-friend")));
    }
}
