package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPackageManager;

import net.openid.appauth.AuthorizationManagementActivity;

/**
 * Stand-in for the phone's web browser in the coach sign-in (not a browser): install() makes the
 * package manager know one full browser (http and https, signed), which AppAuth's BrowserSelector
 * needs before it opens the sign-in page. signIn(..) then plays the coach on the page that AppAuth
 * opens: it posts the email address to the sign-in service stand-in (backend/SignIn.java) and
 * sends the service's redirect back to the app, which the system routes to AppAuth's
 * RedirectUriReceiverActivity; closeWithoutSigningIn(..) closes the page instead. Either way the
 * result of AppAuth's AuthorizationManagementActivity goes back to the screen that started it.
 */
final class SignInBrowser {
    static final String PACKAGE = "org.example.browser";

    private SignInBrowser() {
    }

    static void install() {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.signatures = new Signature[]{new Signature("0a1b2c3d")};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        pm.installPackage(info);
        ComponentName browser = new ComponentName(PACKAGE, PACKAGE + ".BrowserActivity");
        pm.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        pm.addIntentFilterForActivity(browser, filter);
    }

    /** The coach types this address on the sign-in page; the app gets AppAuth's result. */
    static void signIn(Activity app, String email) {
        run(app, email);
    }

    /** The coach closes the sign-in page. */
    static void closeWithoutSigningIn(Activity app) {
        run(app, null);
    }

    private static void run(Activity app, String email) {
        ShadowActivity.IntentForResult start = shadowOf(app).getNextStartedActivityForResult();
        assertNotNull("the app opened no sign-in", start);
        shadowOf(app).getNextStartedActivity();
        ActivityController<AuthorizationManagementActivity> auth =
                Robolectric.buildActivity(AuthorizationManagementActivity.class, start.intent).setup();
        Intent page = shadowOf(auth.get()).getNextStartedActivity();
        assertEquals(PACKAGE, page.getPackage());
        auth.pause().stop();
        String location = email == null ? null : submit(page.getData(), email);
        if (location != null) {
            Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse(location)).addCategory(Intent.CATEGORY_BROWSABLE);
            ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(redirect, 0);
            assertNotNull("nothing in the app takes " + location, target);
            ActivityInfo receiver = target.activityInfo;
            redirect.setClassName(receiver.packageName, receiver.name);
            Activity received = Robolectric.buildActivity(activityClass(receiver.name), redirect).setup().get();
            auth.newIntent(shadowOf(received).getNextStartedActivity());
        }
        auth.restart().start().resume();
        shadowOf(app).receiveResult(start.intent, shadowOf(auth.get()).getResultCode(), shadowOf(auth.get()).getResultIntent());
    }

    /** Posts the address on the sign-in page; the redirect's location, or null if the page stays. */
    private static String submit(Uri page, String email) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(page.toString()).openConnection();
            c.setInstanceFollowRedirects(false);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(("email=" + URLEncoder.encode(email, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
            }
            int status = c.getResponseCode();
            String location = status / 100 == 3 ? c.getHeaderField("Location") : null;
            c.disconnect();
            return location;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(String name) {
        try {
            return (Class<? extends Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
