/*
 * Covers the two ways a session ends: the user confirming "Log out" in settings, and the backend
 * refusing the stored token. askToLogOut goes from master to the settings fragment to the logout
 * button and returns the confirmation dialog, whose yes and no buttons the tests tap. After a
 * logout, whether confirmed or forced, the tests check that login is the next screen and that the
 * session flag and token are cleared. On the settings path they also check that the static product
 * list is emptied and that the backend's token has changed.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.quavaRia.quavaRia.pojo.cart.ProductListModel;
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;
import com.quavaRia.quavaRia.ui.activity.common.SplashActivity;
import com.quavaRia.quavaRia.ui.activity.login.LoginActivity;
import com.quavaRia.quavaRia.ui.activity.others.SettingsActivity;

import org.junit.Test;

/** Logout from settings, and session expiry (a 401 from the backend). */
public class LogoutTest extends LoggedInTest {

    /** Logs in, opens settings from the toolbar and taps "Log out"; returns the confirmation. */
    private Dialog askToLogOut(MasterActivity master) {
        master.findViewById(R.id.iv_settings).performClick();
        idle(1);
        // Settings is a fragment in the pager container, not a started activity, so it is found
        // through the fragment manager.
        assertTrue(master.getSupportFragmentManager().findFragmentById(R.id.pager_container) instanceof SettingsActivity);
        master.findViewById(R.id.buttonLogout).performClick();
        return dialogWith(master.getString(R.string.logout_confirm));
    }

    @Test
    public void logoutFromSettingsEndsTheSessionAndOpensLogin() {
        MasterActivity master = logIn();
        // Read before logging out so the backend's token can be shown to differ afterwards.
        String token = prefs().getStringFromSharedPreferce("1.0/token");
        // Puts one product into the static cart list so that its emptying on logout can be seen.
        IdealAppController.productList.add(new ProductListModel().new Products());

        askToLogOut(master).findViewById(R.id.button_yes).performClick();

        assertEquals(LoginActivity.class.getName(), nextScreen(master).getComponent().getClassName());
        assertTrue(backend.calls().contains("POST /api/1.0/logout -> 200"));
        assertNotEquals(token, backend.tokenOf(DIETER));
        assertFalse(prefs().getBooleanFromSharedPreferce("session"));
        assertEquals("", prefs().getStringFromSharedPreferce("1.0/token"));
        assertEquals("", prefs().getStringFromSharedPreferce("user_data"));
        // The user data is cleared but Language stays "en", so logging out keeps the app language.
        assertEquals("en", prefs().getStringFromSharedPreferce("Language"));
        assertTrue(IdealAppController.productList.isEmpty());
        assertTrue(master.isFinishing());
    }

    @Test
    public void answeringNoKeepsTheSession() {
        MasterActivity master = logIn();
        askToLogOut(master).findViewById(R.id.button_no).performClick();
        idle(1);

        // Answering no must reach no backend call, leave the session flag set and start no screen.
        assertFalse(backend.calls().contains("POST /api/1.0/logout -> 200"));
        assertTrue(prefs().getBooleanFromSharedPreferce("session"));
        assertNull(startedScreen(master));
    }

    @Test
    public void expiredSessionShowsTheLogoutDialogWhichLeadsToLogin() {
        logIn();
        // the backend forgets every session (as when the token has been revoked)
        backend.reset();

        // Starting again from the splash screen makes the app use a token the backend no longer
        // knows; the resulting 401 raises the expired-session dialog on master.
        Activity master = follow(start(SplashActivity.class, new Intent()));
        assertTrue(master instanceof MasterActivity);
        Dialog expired = dialogWith(master.getString(R.string.session_expired_message));
        assertTrue(backend.calls().stream().anyMatch(c -> c.endsWith("-> 401")));

        expired.findViewById(R.id.button_yes).performClick();
        // Confirming the expired-session dialog ends like a normal logout: login is next, the
        // session flag is off and the token is empty.
        assertEquals(LoginActivity.class.getName(), nextScreen(master).getComponent().getClassName());
        assertFalse(prefs().getBooleanFromSharedPreferce("session"));
        assertEquals("", prefs().getStringFromSharedPreferce("1.0/token"));
    }
}
