/*
 * Tests where SplashActivity sends the user: to language choice on a fresh install, to login when
 * a language is stored but there is no session, and nowhere while an update dialog is shown. Each
 * test starts the splash screen and reads the next started activity or the latest dialog.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.common.SelectLanguageActivity;
import com.quavaRia.quavaRia.ui.activity.common.SplashActivity;
import com.quavaRia.quavaRia.ui.activity.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The launcher's routing. */
public class StartTest extends AppTest {

    @Test
    public void freshInstallOpensLanguageChoice() {
        Activity splash = start(SplashActivity.class, new Intent());
        Activity next = follow(splash);
        assertTrue(next instanceof SelectLanguageActivity);
    }

    @Test
    public void storedLanguageWithoutSessionOpensLogin() {
        // Only the language is stored, with no session flag, which sends the user to login.
        AppPreferences.Companion.getMIntance().setStringInSharedPreference("Language", "en");
        Activity next = follow(start(SplashActivity.class, new Intent()));
        assertTrue(next instanceof LoginActivity);
    }

    @Test
    public void availableUpdateShowsTheDialogAndHoldsRouting() {
        // The property is set before the splash screen starts, so an update is already reported as
        // available when routing would happen.
        System.setProperty("playcore.update", "immediate");
        Activity splash = start(SplashActivity.class, new Intent());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The title joins the update string and the app name with one space.
        assertEquals(splash.getString(R.string.update) + " " + splash.getString(R.string.app_name),
                shadowOf(dialog).getTitle().toString());
        // No activity start is queued while the dialog shows.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
