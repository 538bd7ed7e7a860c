/*
 * Drives the sign-up screens under Robolectric against the test backend. Each test starts an
 * activity, clicks its views, and then checks three things: what the app stored in preferences,
 * which screen it opened next, and what the backend recorded. The long test goes from the login
 * screen through sign-up, every wizard page, band pairing and the welcome screen. It then reads
 * the registration, device, avatar and token calls back from the backend. The shorter tests each
 * stop at one case: a taken email, an empty first name, the birthday picker's upper bound, and the
 * terms page.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.quavaRia.quavaRia.ui.activity.common.ActivityTermsOfUse;
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;
import com.quavaRia.quavaRia.ui.activity.common.WelcomeActivity;
import com.quavaRia.quavaRia.ui.activity.login.LoginActivity;
import com.quavaRia.quavaRia.ui.activity.login.SignUpActivity;
import com.quavaRia.quavaRia.ui.activity.profilesetUp.ActivitySetupProfile;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Creating an account and the profile-setup wizard. */
public class SignUpTest extends SignUpFlow {

    @Test
    public void newDieterSignsUpThroughTheWizard() throws IOException {
        // The language is stored before any screen starts, so the texts matched later, such as
        // "Canada" and "Tap to get started", are the English ones.
        prefs().setStringInSharedPreference("Language", "en");
        LoginActivity login = start(LoginActivity.class, new Intent());
        login.findViewById(R.id.textView_signUp).performClick();
        SignUpActivity signUp = (SignUpActivity) follow(login);
        // Opening the sign-up screen stores the location as strings, so these compare against
        // String.valueOf of the inherited LATITUDE and LONGITUDE.
        assertEquals(String.valueOf(LATITUDE), prefs().getStringFromSharedPreferce("latitude"));
        assertEquals(String.valueOf(LONGITUDE), prefs().getStringFromSharedPreferce("longitude"));

        submit(signUp, EMAIL, PASSWORD);
        // The wizard opens only after the backend answers. peekNextStartedActivity leaves the
        // queued start in place, so follow(signUp) below can still take it.
        until("the wizard opens", () -> shadowOf(signUp).peekNextStartedActivity() != null);
        // The credentials are stored only once the email is accepted; the taken-email test checks
        // that nothing is stored when it is refused.
        assertEquals(EMAIL, prefs().getStringFromSharedPreferce("email_signup"));
        assertEquals(PASSWORD, prefs().getStringFromSharedPreferce("password_signup"));
        ActivitySetupProfile wizard = (ActivitySetupProfile) follow(signUp);

        // fillUpTo fills every page before the photo page, which pickPhoto then handles.
        fillUpTo(wizard, PHOTO);
        pickPhoto(wizard);
        next(wizard);
        tap(wizard, R.id.et_country);
        tapText(wizard, "Canada");
        // The clinic list depends on the chosen state, so the test waits for a clinic name to show
        // before tapping it.
        tap(wizard, R.id.et_state);
        tapText(wizard, "Ontario");
        until("Ontario's clinics", () -> shows(wizard, "Maple Wellness Clinic"));
        tapText(wizard, "Maple Wellness Clinic");
        next(wizard);
        finishWithTheBand(wizard);

        // Each field the backend received must match what the wizard pages entered. The birthday
        // arrives as yyyy-MM-dd, and the clinic picked above arrives as shortcode ip_101.
        JsonObject sent = backend.records("registrations", EMAIL).get(0);
        assertEquals("Ada", sent.get("firstName").getAsString());
        assertEquals("Lovelace", sent.get("lastName").getAsString());
        assertEquals("+14165550123", sent.get("clientPhone").getAsString());
        assertEquals("female", sent.get("clientGender").getAsString());
        assertEquals("1985-05-17", sent.get("clientBirthday").getAsString());
        assertEquals("metric", sent.get("measurementPreference").getAsString());
        assertEquals("ip_101", sent.getAsJsonArray("organizationShortcodes").get(0).getAsString());
        assertEquals(PASSWORD, backend.account(EMAIL).get("password").getAsString());

        // The paired band is registered with device code "4"; the step-app tests expect 7 for
        // Google Fit and 8 for Fitbit.
        JsonObject device = backend.records("devices", EMAIL).get(0);
        assertEquals("4", device.get("device").getAsString());
        assertEquals("QuavaRiaBand", device.get("deviceName").getAsString());
        JsonObject avatar = backend.records("images", EMAIL).get(0);
        assertEquals("avatar", avatar.get("slot").getAsString());
        // A non-empty image in the avatar slot shows the cropped photo was uploaded.
        assertFalse(avatar.get("image").getAsString().isEmpty());
        // Both the successful token PUT and the true session flag are needed for the user to count
        // as logged in.
        assertTrue(backend.calls().contains("PUT /api/1.1/token -> 200"));
        assertTrue(prefs().getBooleanFromSharedPreferce("session"));

        Activity welcome = follow(wizard);
        assertTrue(welcome instanceof WelcomeActivity);
        // getNextStartedActivity consumes the queued start, so the tap on the welcome text must
        // come before it.
        touch(shown(welcome, "Tap to get started"));
        Intent master = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MasterActivity.class.getName(), master.getComponent().getClassName());
    }

    @Test
    public void takenEmailIsRefused() {
        SignUpActivity signUp = start(SignUpActivity.class, new Intent());
        // The backend already holds this address, so the form shows the refusal, starts no screen
        // and leaves the email unstored.
        submit(signUp, "dieter@example.com", PASSWORD);
        String refusal = "This email address is already registered with us. Please Login to access your account.";
        assertShows(signUp, refusal);
        assertNull(shadowOf(signUp).getNextStartedActivity());
        assertEquals("", prefs().getStringFromSharedPreferce("email_signup"));
    }

    @Test
    public void emptyFirstNameIsRefusedBeforeAnyCall() {
        ActivitySetupProfile wizard = wizard();
        // The snapshot of backend calls is taken before the page is submitted with only a last
        // name. Comparing it afterwards proves the check runs locally and sends no request, while
        // the wizard stays on NAME.
        List<String> callsBefore = backend.calls();
        ((EditText) page(wizard).findViewById(R.id.et_last_name)).setText("Lovelace");
        next(wizard);
        assertShows(wizard, wizard.getString(R.string.first_name_text));
        assertEquals(NAME, currentPage(wizard));
        assertEquals(callsBefore, backend.calls());
    }

    @Test
    public void aDieterWhoTurnedEighteenTodayCanPickTheirBirthday() {
        ActivitySetupProfile wizard = wizard();
        fillUpTo(wizard, BIRTH);
        tap(wizard, R.id.etDay);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's max date must reach at least local midnight of the date eighteen years
        // before today, so someone turning eighteen today can choose their birthday.
        LocalDate birthday = LocalDate.now().minusYears(18);
        assertTrue(picker.getDatePicker().getMaxDate() >= birthday.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
    }

    @Test
    public void termsLinkShowsTheTermsOfUse() throws IOException {
        SignUpActivity signUp = start(SignUpActivity.class, new Intent());
        signUp.findViewById(R.id.textView_terms).performClick();
        Activity terms = follow(signUp);
        assertTrue(terms instanceof ActivityTermsOfUse);
        WebView page = terms.findViewById(R.id.termsWebViewOutSide);
        String html;
        // The asset is read as UTF-8 and compared exactly with the data passed to the WebView
        // through loadDataWithBaseURL.
        try (InputStream in = terms.getAssets().open("termsOfUse.html")) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertEquals(html, shadowOf(page).getLastLoadDataWithBaseURL().data);
    }

    /** Picks a photo from the gallery on the photo page; the cropper hands it back unchanged. */
    private static void pickPhoto(ActivitySetupProfile wizard) throws IOException {
        // A 64×64 solid blue PNG is written to the cache, so the gallery result points at a real,
        // decodable file.
        File photo = new File(wizard.getCacheDir(), "me.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        tap(wizard, R.id.tv_upload);
        ListView sources = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        sources.performItemClick(null, 1, 1);    // "Gallery"
        // The clock is advanced one second so the click's work runs before the started activity is
        // read.
        idle(1);

        ShadowActivity shadow = shadowOf(wizard);
        Intent gallery = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // The app asks for content with ACTION_GET_CONTENT, and the test answers RESULT_OK with
        // the file's Uri, as if the file had been picked.
        shadow.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle(1);
        Intent cropping = shadow.getNextStartedActivity();
        // CropImageActivity is actually run with the app's own intent. Its result code and intent
        // are passed back to the wizard as they are.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, cropping).setup().get();
        shadow.receiveResult(cropping, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        idle(1);
    }
}
