/*
 * Exercises the profile screen reached from the summary's avatar in three ways: editing fields
 * through separate edit screens, editing the address page in place with a country picker, and
 * setting and removing a gallery picture. Edit screens are started from the intent the profile
 * fires, and their results are fed back by hand with receiveResult. The edit pencil enters edit
 * mode, and a second tap saves; tests then read the backend's account record and the screen again.
 * The one-element request array lets edit return both the started screen and the intent that
 * answer needs later.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.quavaRia.quavaRia.ui.activity.common.ImagesViewActivity;
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;
import com.quavaRia.quavaRia.ui.activity.profile.UserProfileActivity;
import com.quavaRia.quavaRia.ui.fragments.profile.AddressFragment;

import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Editing the profile and its pictures from the summary's avatar. */
public class ProfileTest extends LoggedInTest {

    /** From the summary's avatar to the profile, once it has loaded. */
    private UserProfileActivity openProfile() {
        MasterActivity master = logIn();
        master.findViewById(R.id.profilePicIcon).performClick();
        UserProfileActivity profile = (UserProfileActivity) follow(master);
        settle();
        return profile;
    }

    /** Taps a row of the profile in edit mode and starts the edit screen it opens. */
    private Activity edit(UserProfileActivity profile, int row, Intent[] request) {
        profile.findViewById(row).performClick();
        // nextScreen gives the intent the profile launched for this row; its class name is loaded
        // so that the same intent starts the real edit screen.
        request[0] = nextScreen(profile);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(request[0].getComponent().getClassName());
            return start(cls, request[0]);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands an edit screen's result back to the profile, as the system does when it closes. */
    private void answer(UserProfileActivity profile, Intent request, Activity screen) {
        // The edit screen must already have finished itself before its result is handed back.
        assertTrue(screen.isFinishing());
        // receiveResult pairs the result with the original request, so the profile's result
        // handling sees the request it made.
        shadowOf(profile).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        settle();
    }

    @Test
    public void editedFieldsAreSavedAndShownFromTheBackend() {
        UserProfileActivity profile = openProfile();
        assertEquals("Miller", text(profile, R.id.tv_last_name));
        // The first pencil tap enters edit mode, which is what lets the rows open their edit
        // screens.
        profile.findViewById(R.id.iv_edit_pencil).performClick();

        Intent[] request = new Intent[1];
        Activity name = edit(profile, R.id.tv_last_name, request);
        assertEquals("Miller", ((EditText) name.findViewById(R.id.et_last_name)).getText().toString());
        ((EditText) name.findViewById(R.id.et_last_name)).setText("Millerson");
        name.findViewById(R.id.fab_next_button).performClick();
        answer(profile, request[0], name);

        Activity email = edit(profile, R.id.tv_email, request);
        ((EditText) email.findViewById(R.id.et_email)).setText("dana.m@example.com");
        email.findViewById(R.id.fab_next_button).performClick();
        answer(profile, request[0], email);

        Activity gender = edit(profile, R.id.tv_gender, request);
        gender.findViewById(R.id.male_layout).performClick();
        gender.findViewById(R.id.fab_next_button).performClick();
        answer(profile, request[0], gender);

        ((EditText) profile.findViewById(R.id.tvLoyalty)).setText("LOY-9999");
        profile.findViewById(R.id.iv_edit_pencil).performClick();
        settle();

        // The account is looked up by the new email, which shows that the email change reached the
        // backend.
        JsonObject account = backend.account("dana.m@example.com");
        assertEquals("Millerson", account.get("last_name").getAsString());
        JsonObject client = account.getAsJsonObject("client");
        assertEquals("male", client.get("gender").getAsString());
        assertEquals("LOY-9999", client.get("programId").getAsString());
        // Saving issues both a PUT to the account and a PUT to 1.1/token.
        assertTrue(backend.calls().contains("PUT /api/2.0/account/5001 -> 200"));
        assertTrue(backend.calls().contains("PUT /api/1.1/token -> 200"));
        // shown again from GET 1.0/token
        assertEquals("Millerson", text(profile, R.id.tv_last_name));
        assertEquals("dana.m@example.com", text(profile, R.id.tv_email));
        assertEquals(profile.getString(R.string.male), text(profile, R.id.tv_gender));
        assertStillLoggedIn();
    }

    @Test
    public void anEmptyLastNameOrAMalformedEmailIsRefused() {
        UserProfileActivity profile = openProfile();
        profile.findViewById(R.id.iv_edit_pencil).performClick();
        Intent[] request = new Intent[1];

        Activity name = edit(profile, R.id.tv_last_name, request);
        ((EditText) name.findViewById(R.id.et_last_name)).setText("  ");
        name.findViewById(R.id.fab_next_button).performClick();
        assertShows(name, name.getString(R.string.last_name_text));
        assertFalse(name.isFinishing());

        Activity email = edit(profile, R.id.tv_email, request);
        ((EditText) email.findViewById(R.id.et_email)).setText("dana@example");
        email.findViewById(R.id.fab_next_button).performClick();
        assertShows(email, email.getString(R.string.valid_email));
        assertFalse(email.isFinishing());
        // Neither refused edit reached the backend, so the last name is still Miller.
        assertEquals("Miller", backend.account(DIETER).get("last_name").getAsString());
    }

    @Test
    public void theAddressIsSavedWithTheCountryPicked() {
        UserProfileActivity profile = openProfile();
        ((androidx.viewpager.widget.ViewPager) profile.findViewById(R.id.viewPagerProfile)).setCurrentItem(3);
        idle(1);
        assertEquals("12 King St W", text(profile, R.id.et_street_name));
        profile.findViewById(R.id.iv_edit_pencil).performClick();
        ((EditText) profile.findViewById(R.id.et_street_name)).setText("400 Pine St");
        ((EditText) profile.findViewById(R.id.et_city)).setText("Seattle");
        ((EditText) profile.findViewById(R.id.et_province)).setText("WA");
        ((EditText) profile.findViewById(R.id.et_postal_zip_code)).setText("98101");
        profile.findViewById(R.id.et_country).performClick();
        idle(1);
        // The country picker is a dialog fragment in AddressFragment's child manager under the tag
        // COUNTRY_PICKER, so the address page has to be found first.
        Fragment address = profile.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AddressFragment).findFirst().get();
        DialogFragment picker = (DialogFragment) address.getChildFragmentManager().findFragmentByTag("COUNTRY_PICKER");
        ListView countries = findList(picker.getDialog().getWindow().getDecorView());
        // The loop does not stop at a match, so the last entry starting with United States is the
        // one clicked.
        int us = -1;
        for (int i = 0; i < countries.getAdapter().getCount(); i++) {
            if (String.valueOf(countries.getAdapter().getItem(i)).startsWith("United States")) us = i;
        }
        countries.performItemClick(null, us, us);
        // The field shows the country name, while the saved record gets the code US.
        assertEquals("United States", text(profile, R.id.et_country));
        profile.findViewById(R.id.iv_edit_pencil).performClick();
        settle();

        JsonObject saved = backend.account(DIETER).getAsJsonObject("client").getAsJsonObject("address");
        assertEquals("400 Pine St", saved.get("streetAddress").getAsString());
        assertEquals("US", saved.get("countryCode").getAsString());
        assertEquals("98101", saved.get("postalCode").getAsString());
        // After saving, the address fields are disabled again, which shows that edit mode has
        // ended.
        assertFalse(profile.findViewById(R.id.et_street_name).isEnabled());
    }

    @Test
    public void anUnchangedAddressKeepsItsCountryCode() {
        UserProfileActivity profile = openProfile();
        profile.findViewById(R.id.iv_edit_pencil).performClick();
        Intent[] request = new Intent[1];
        // This route goes through the separate address edit screen and submits it without changing
        // anything.
        Activity address = edit(profile, R.id.tv_address, request);
        address.findViewById(R.id.fab_next_button).performClick();
        settle();
        // The address keeps its CA code when no country was picked.
        assertEquals("CA", backend.account(DIETER).getAsJsonObject("client").getAsJsonObject("address").get("countryCode").getAsString());
    }

    /**
     * Depth-first search for the first ListView in a view tree; it returns null when there is
     * none.
     */
    private static ListView findList(android.view.View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((android.view.ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    @Test
    public void aPictureFromTheGalleryIsStoredShownAndRemoved() throws Exception {
        UserProfileActivity profile = openProfile();
        // Storage and camera permissions are granted before the picture flow starts.
        shadowOf(profile.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A real 40 by 30 PNG is written to the cache, so the gallery result points at a readable
        // image.
        File photo = new File(profile.getCacheDir(), "photo.png");
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB);
        ImageIO.write(image, "png", photo);

        profile.findViewById(R.id.iv_edit_pencil).performClick();
        profile.findViewById(R.id.choose_image).performClick();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 of the picture dialog is the gallery; item 2, used at the end, removes the
        // picture.
        choice.getListView().performItemClick(null, 1, 1);
        Intent gallery = startedScreenOrSystem(profile);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // The gallery's answer is given as the photo's file URI.
        shadowOf(profile).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle(1);
        // The picked image leads to a crop screen, which is started for real, and its result is
        // passed back the same way as the edit screens' results.
        Intent crop = startedScreenOrSystem(profile);
        Activity cropper = start(cls(crop), crop);
        shadowOf(profile).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        settle();

        // After cropping, the picture is uploaded with a PUT and stored as one image record.
        assertTrue(backend.calls().contains("PUT /api/2.0/account/5001/avatar -> 200"));
        assertEquals(1, backend.records("images").size());
        // the image loader fetches on threads of its own
        until("the stored picture to load", () -> backend.calls().contains("GET /api/2.0/account/5001/avatar -> 200"));
        // Tapping the avatar opens the full-size image viewer.
        profile.findViewById(R.id.profile_pic_icon).performClick();
        Intent large = nextScreen(profile);
        assertEquals(ImagesViewActivity.class.getName(), large.getComponent().getClassName());
        start(ImagesViewActivity.class, large);

        profile.findViewById(R.id.choose_image).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        settle();
        // Removing the picture deletes the avatar on the backend and leaves no stored image.
        assertTrue(backend.calls().contains("DELETE /api/2.0/account/5001/avatar -> 200"));
        assertTrue(backend.records("images").isEmpty());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> cls(Intent i) {
        try {
            return (Class<? extends Activity>) Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Polls until an activity start is recorded and returns the first one found; the array carries
     * the intent out of the lambda.
     */
    private Intent startedScreenOrSystem(Activity from) {
        Intent[] next = new Intent[1];
        until("a started activity", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }
}
