/*
 * Tests barcode lookup on the breakfast screen. scan() runs the round trip: the tap, the scanner
 * screen, and its result back to the breakfast screen. Each test then checks either the backend's
 * food search and the saved meal, or the reported error. Camera permission must be granted before
 * scan(), because without it the tap only requests the permission.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.quavaRia.quavaRia.ui.activity.addFood.AddBreakfastActivity;
import com.quavaRia.quavaRia.ui.activity.addFood.BarCodeScanningActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** A barcode read by the camera finds the food to log. */
public class BarcodeTest extends FoodTest {

    /** Taps the camera icon; the scanner reads what the camera sees and hands its result back. */
    private void scan(AddBreakfastActivity screen, String code) {
        // The scanner screen reads this property as the code it sees, so it must be set before the
        // scanner is built.
        System.setProperty("codescanner.code", code);
        screen.findViewById(R.id.ivOpenCam).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(BarCodeScanningActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The scanner must be started for a result, with request code 221.
        assertEquals(221, scan.requestCode);
        BarCodeScanningActivity scanner = Robolectric.buildActivity(BarCodeScanningActivity.class, scan.intent).setup().get();
        idle(1);
        // Once it has read a code, the scanner finishes by itself with the code in its "meal_id"
        // extra.
        assertTrue(scanner.isFinishing());
        Intent result = shadowOf(scanner).getResultIntent();
        assertEquals(code, result.getStringExtra("meal_id"));
        // Delivers the scanner's result to the breakfast screen as if returning from it.
        shadowOf(screen).receiveResult(scan.intent, Activity.RESULT_OK, result);
    }

    private static void allowCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void aScannedBarcodeFindsTheFoodToLog() {
        allowCamera();
        AddBreakfastActivity screen = addBreakfast(logIn()).get();
        scan(screen, "0628000000011");
        settle();
        // The code is searched as a UPC in phase 1.
        assertTrue(backend.calls().contains("GET /api/3.0/food/search/?upc=0628000000011&type=upc&phase=1 -> 200"));

        Dialog serving = dialogWith("Vanilla Pudding");
        serving.findViewById(R.id.tvDone).performClick();
        settle();
        // The saved meal's first ingredient is the food that was found, id 8001.
        assertEquals("8001", backend.records("meals", DIETER).get(0).getAsJsonArray("ingredients")
                .get(0).getAsJsonObject().get("ingredientId").getAsString());
        assertStillLoggedIn();
    }

    @Test
    public void theCameraIsAskedForFirstAndAnUnknownCodeIsReported() {
        AddBreakfastActivity screen = addBreakfast(logIn()).get();
        screen.findViewById(R.id.ivOpenCam).performClick();
        // Without the permission, the tap starts no screen and requests the camera first.
        assertNull(startedScreen(screen));
        assertEquals(Manifest.permission.CAMERA, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);

        allowCamera();
        scan(screen, "4006381333931");
        // A code the search does not know is reported to the dieter, and no meal is saved.
        assertShows(screen, "No food found for the barcode 4006381333931");
        assertTrue(backend.records("meals", DIETER).isEmpty());
    }
}
