/*
 * Drives a dieter in phase zero through joining a clinic. The @Before hook gives every activity a
 * GPS last-known fix before it is created. chooser() walks from the blank clinic tab through the
 * no-clinic question to the clinic chooser, where each test filters or searches the list, taps a
 * row and presses next. Success is read from the backend: the locator query it received and the
 * organizations list on the dieter's account.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Display;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.quavaRia.quavaRia.ui.activity.clinicActivities.ChooseClinicActivity;
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;
import com.quavaRia.quavaRia.ui.fragments.clinicfragments.FragmentBlankClinic;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;

/** A dieter without a clinic finds one near the device or in the list, and joins it. */
public class FindClinicTest extends ClinicTest {

    /** The device is in downtown Toronto, with location permission granted. */
    @Before
    public void deviceInToronto() {
        // The permissions are granted on the application, so each activity started later already
        // holds them.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The fix is set in onActivityPreCreated, which runs before each activity's onCreate, so a
        // location read during creation already finds it. The near-clinic query is checked against
        // these coordinates.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPreCreated(Activity activity, Bundle state) {
                LocationManager manager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
                Location fix = new Location(LocationManager.GPS_PROVIDER);
                fix.setLatitude(43.6532);
                fix.setLongitude(-79.3832);
                fix.setTime(System.currentTimeMillis());
                shadowOf(manager).setLocationEnabled(true);
                shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
                shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
            }

            // The remaining callbacks must be implemented and do nothing; only the pre-create hook
            // has a body.
            public void onActivityCreated(Activity a, Bundle b) { }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { }
        });
    }

    /** From the blank clinic tab, "Contact my clinic" offers to add a clinic; returns the clinic chooser. */
    private ChooseClinicActivity chooser(MasterActivity master) {
        // The chooser is reached only while the dieter has no clinic, so the clinic tab must be
        // the blank fragment.
        assertTrue(clinicTab(master) instanceof FragmentBlankClinic);
        master.findViewById(R.id.tv_contact_clinic).performClick();
        settle();
        AlertDialog question = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shows(master, master.getString(R.string.dont_have_clinic)));
        // Confirming the question starts the chooser, which is built from the intent the main
        // screen started; settle() then lets its first list load.
        question.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ChooseClinicActivity chooser = start(ChooseClinicActivity.class, nextScreen(master));
        settle();
        return chooser;
    }

    private static int rows(Activity chooser) {
        // Counts the adapter's items rather than the laid-out rows, so clinics off screen still
        // count.
        return ((RecyclerView) chooser.findViewById(R.id.recylerClinic)).getAdapter().getItemCount();
    }

    @Test
    public void aClinicNearTheDeviceIsJoinedAndOfferedForContact() {
        dieterInPhaseZero();
        MasterActivity master = logIn();
        ChooseClinicActivity chooser = chooser(master);

        // Tapping the near-clinic option sends a locator query with the device's coordinates and a
        // radius of 100, which narrows the list to two.
        tapText(chooser, chooser.getString(R.string.lbl_tv_near_clinic));
        assertTrue(backend.calls().contains("GET /api/1.0/ip/clinic/locator?latitude=43.6532&longitude=-79.3832&searchRadius=100 -> 200"));
        // Toronto and Mississauga are within 100 km of the device; Halifax and Seattle are not
        assertEquals(2, rows(chooser));
        tapText(chooser, "Maple Wellness Clinic");
        chooser.findViewById(R.id.fab_next_button).performClick();
        settle();
        assertTrue(chooser.isFinishing());
        // Joining writes the clinic's id to the account, so organizations holds the single id
        // "101".
        assertEquals("[\"101\"]", backend.account(DIETER).get("organizations").toString());
        // back on the clinic tab, the contact form now offers the new clinic's coaches
        master.findViewById(R.id.tv_contact_clinic).performClick();
        settle();
        Dialog contact = dialogHolding(R.id.recycler_qty);
        // Opening the quantity selector lists the new clinic's coaches. idle(1) lets the list
        // draw, and the coach's name must appear exactly once.
        contact.findViewById(R.id.rel_select_quantity).performClick();
        idle(1);
        assertEquals(1, count(contact.getWindow().getDecorView(), "Chris Coach"));
        assertStillLoggedIn();
    }

    /** The device's soft keyboard comes up: the window's visible part is the upper half of the display. */
    private static void openKeyboard(Activity activity) {
        Display display = ShadowDisplay.getDefaultDisplay();
        // Halving the display height and requesting layout shrinks the visible window as a
        // keyboard would, so the search and list must still work with half the room.
        shadowOf(display).setHeight(activity.getWindow().getDecorView().getHeight() / 2);
        activity.getWindow().getDecorView().requestLayout();
        idle(1);
    }

    @Test
    public void theListIsNarrowedByCountryAndNameAndTheTappedClinicIsJoined() {
        dieterInPhaseZero();
        MasterActivity master = logIn();
        ChooseClinicActivity chooser = chooser(master);
        // Before any choice, the chooser loads from a locator query with a search radius of 5000,
        // at coordinates other than the device's fix.
        assertTrue(backend.calls().contains("GET /api/1.0/ip/clinic/locator?latitude=43.6565353&longitude=-79.6010328&searchRadius=5000 -> 200"));

        chooser.findViewById(R.id.ll_country).performClick();
        idle(1);
        tapText(chooser, "Canada");
        // Picking Canada keeps three clinics. Typing "maple" in lower case then keeps only "Maple
        // Wellness Clinic", so the name filter ignores case.
        assertEquals(3, rows(chooser));
        openKeyboard(chooser);
        ((EditText) chooser.findViewById(R.id.etAddress)).setText("maple");
        settle();
        assertEquals(1, rows(chooser));
        tapText(chooser, "Maple Wellness Clinic");
        chooser.findViewById(R.id.fab_next_button).performClick();
        settle();

        assertTrue(chooser.isFinishing());
        assertEquals("[\"101\"]", backend.account(DIETER).get("organizations").toString());
    }

    @Test
    public void aClinicNameTypedWithoutPickingARowIsRefused() {
        dieterInPhaseZero();
        MasterActivity master = logIn();
        ChooseClinicActivity chooser = chooser(master);
        ((EditText) chooser.findViewById(R.id.etAddress)).setText("Maple Wellness Clinic");
        // A typed exact name without a tapped row is not a selection: next shows the
        // select-your-clinic message, the chooser stays open and no association request is sent.
        chooser.findViewById(R.id.fab_next_button).performClick();

        assertShows(chooser, chooser.getString(R.string.please_select_yr_clinic));
        assertFalse(chooser.isFinishing());
        assertFalse(backend.calls().stream().anyMatch(c -> c.contains("2.0/association")));
    }
}
