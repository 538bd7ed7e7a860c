/*
 * Opens the reset screen the way a user would, from the login screen's forgot-password link. Each
 * test then submits an email and checks the message shown, what the backend recorded and whether
 * the screen closes. resetScreen and send are the two steps every test repeats.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.quavaRia.quavaRia.ui.activity.others.ForgetPassActivity;

import org.junit.Test;

/** Password reset, opened from the login screen's "forgot password" link. */
public class PasswordResetTest extends LoggedInTest {

    private ForgetPassActivity resetScreen() {
        Activity login = loginScreen();
        login.findViewById(R.id.textView_forget_pass).performClick();
        return (ForgetPassActivity) follow(login);
    }

    private static void send(ForgetPassActivity screen, String email) {
        ((TextView) screen.findViewById(R.id.etUsername)).setText(email);
        screen.findViewById(R.id.textView_login).performClick();
    }

    @Test
    public void knownEmailGetsTheResetLinkAndTheScreenCloses() {
        ForgetPassActivity screen = resetScreen();
        send(screen, DIETER);

        assertShows(screen, screen.getString(R.string.emailed_link_reset_pass));
        assertEquals(1, backend.records("passwordResets", DIETER).size());
        // Exactly one reset record, carrying the shortcode the app sends, shows that a single
        // request was made.
        assertEquals("idealprotein", backend.records("passwordResets", DIETER).get(0).get("shortcode").getAsString());
        // The screen is not finished at once; only after idling two steps does isFinishing turn
        // true.
        idle(2);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void unknownEmailShowsTheBackendsError() {
        ForgetPassActivity screen = resetScreen();
        send(screen, "nobody@example.com");

        assertShows(screen, "Account does not exist for the address nobody@example.com");
        assertTrue(backend.records("passwordResets").isEmpty());
        // Idling as long as in the success case shows that the error path does not close the
        // screen.
        idle(2);
        assertFalse(screen.isFinishing());
    }

    @Test
    public void emptyOrMalformedEmailIsRefusedBeforeAnyCall() {
        ForgetPassActivity screen = resetScreen();
        send(screen, "");
        // Blank and malformed emails are both rejected on the screen itself, so the call log stays
        // empty after both sends.
        assertShows(screen, "Email field can't be blank.");
        send(screen, "dieter.example.com");
        assertShows(screen, screen.getString(R.string.valid_email));
        idle(1);
        assertTrue(backend.calls().isEmpty());
    }
}
