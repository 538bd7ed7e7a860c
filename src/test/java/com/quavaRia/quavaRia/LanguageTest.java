/*
 * Drives the first-run language screen reached from the splash screen. A chosen language must be
 * stored under the "Language" preference and change the login screen's text. Tapping Next without
 * a choice must neither move on nor store anything.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.widget.TextView;

import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.common.SelectLanguageActivity;
import com.quavaRia.quavaRia.ui.activity.common.SplashActivity;
import com.quavaRia.quavaRia.ui.activity.login.LoginActivity;

import java.util.Locale;

import org.junit.Test;

/** The first-run language choice. */
public class LanguageTest extends AppTest {

    /**
     * Starts the splash screen and follows the activity it starts next; the cast fails the test if
     * that activity is not the language screen.
     */
    private SelectLanguageActivity languageScreen() {
        return (SelectLanguageActivity) follow(start(SplashActivity.class, new Intent()));
    }

    @Test
    public void frenchIsStoredAndLoginOpensInFrench() {
        SelectLanguageActivity screen = languageScreen();
        screen.findViewById(R.id.tv_french).performClick();
        screen.findViewById(R.id.fab_next_button).performClick();
        assertEquals("fr", AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("Language"));

        Activity login = follow(screen);
        assertTrue(login instanceof LoginActivity);
        // Resolves the login label under French and under English from copies of the screen's own
        // configuration, so the check compares the app's real translations rather than a
        // hard-coded string.
        Configuration fr = new Configuration(login.getResources().getConfiguration());
        fr.setLocale(Locale.FRENCH);
        String french = login.createConfigurationContext(fr).getString(R.string.login);
        Configuration en = new Configuration(fr);
        en.setLocale(Locale.ENGLISH);
        // If both locales gave the same text, the last assertion would pass even with the screen
        // still in English; this assertion rules that out.
        assertNotEquals(login.createConfigurationContext(en).getString(R.string.login), french);
        assertEquals(french, ((TextView) login.findViewById(R.id.textView_login)).getText().toString());
    }

    @Test
    public void nextWithoutAChoiceStaysOnTheScreen() {
        SelectLanguageActivity screen = languageScreen();
        screen.findViewById(R.id.fab_next_button).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        // A preference that was never written may come back as null, so nullToEmpty lets null and
        // an empty value both count as no choice stored.
        assertEquals("", nullToEmpty(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("Language")));
    }

    private static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }
}
