package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 6 and 7: creating an account and the profile-setup wizard. */
public class SignUpTest extends SignUpFlow {

    @Test
    public void takenEmailIsRefused() {
        SignUpActivity signUp = start(SignUpActivity.class, new Intent());
        submit(signUp, "dieter@example.com", PASSWORD);
        String refusal = "This email address is already registered with us. Please Login to access your account.";
        assertShows(signUp, refusal);
        assertNull(shadowOf(signUp).getNextStartedActivity());
        assertEquals("", prefs().getStringFromSharedPreferce("email_signup"));
    }

    @Test
    public void emptyFirstNameIsRefusedBeforeAnyCall() {
        ActivitySetupProfile wizard = wizard();
        List<String> callsBefore = backend.calls();
        ((EditText) page(wizard).findViewById(R.id.et_last_name)).setText("Lovelace");
        next(wizard);
        assertShows(wizard, wizard.getString(R.string.first_name_text));
        assertEquals(NAME, currentPage(wizard));
        assertEquals(callsBefore, backend.calls());
    }

    @Test
    public void termsLinkShowsTheTermsOfUse() throws IOException {
        SignUpActivity signUp = start(SignUpActivity.class, new Intent());
        signUp.findViewById(R.id.textView_terms).performClick();
        Activity terms = follow(signUp);
        assertTrue(terms instanceof ActivityTermsOfUse);
        WebView page = terms.findViewById(R.id.termsWebViewOutSide);
        String html;
        try (InputStream in = terms.getAssets().open("termsOfUse.html")) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertEquals(html, shadowOf(page).getLastLoadDataWithBaseURL().data);
    }

    static void dbg(android.view.View v, int d) {
        System.out.println("DBG " + "  ".repeat(d) + v.getClass().getSimpleName() + " vis=" + v.getVisibility() + " h=" + v.getHeight() + " w=" + v.getWidth() + (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : "") + (v instanceof androidx.recyclerview.widget.RecyclerView ? " items=" + ((androidx.recyclerview.widget.RecyclerView) v).getAdapter().getItemCount() : ""));
        if (v instanceof android.view.ViewGroup && d < 8) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dbg(((android.view.ViewGroup) v).getChildAt(i), d + 1);
    }

    /** Picks a photo from the gallery on the photo page; the cropper hands it back unchanged. */
    private static void pickPhoto(ActivitySetupProfile wizard) throws IOException {
        File photo = new File(wizard.getCacheDir(), "me.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        tap(wizard, R.id.tv_upload);
        ListView sources = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        sources.performItemClick(null, 1, 1);    // "Gallery"
        idle(1);

        ShadowActivity shadow = shadowOf(wizard);
        Intent gallery = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadow.receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle(1);
        Intent cropping = shadow.getNextStartedActivityForResult().intent;
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, cropping).setup().get();
        shadow.receiveResult(cropping, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        idle(1);
    }
}
