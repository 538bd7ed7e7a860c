/*
 * Tests the weight sync started from the add menu against Bluetooth LE peripherals. The weight
 * entry opens a dialog that scans, connects, writes the dieter's profile to the scale and saves
 * the reading. The first test follows a reading into the backend, the device records, shared
 * preferences, the dialog's pager and the progress chart. The second lets the scan time out with
 * nothing in reach, and the third offers an empty weight service and expects the connection error.
 * Measurements are counted before each sync so that records already stored do not count.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.bluetooth.BluetoothGattService;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.ChartData;
import com.google.gson.JsonObject;
import com.quavaRia.quavaRia.adapters.CommonFragmentAdapter;

import java.time.LocalDate;
import java.util.List;
import java.util.UUID;

import org.junit.Test;

/** The scale sync: "+" → Weight syncs the old IP_S3 scale (OldScale) through FragmentAdd's GattCallback. */
public class ScaleSyncTest extends AddMenuFlow {

    private List<JsonObject> measurements() {
        return backend.records("measurements", DIETER);
    }

    @Test
    public void aWeighingIsSavedTheScaleRegisteredAndTheProgressPlotsIt() {
        OldScale scale = OldScale.weighing(72.5);
        locationAllowed();
        openAddMenu();
        // The new measurement is read at index before, so records already stored do not affect the
        // check.
        int before = measurements().size();
        Dialog dialog = entry(R.id.ll_add_weight);
        until("the scale to be found", scale::advertise);
        // Scanning, connecting and receiving the reading happen across looper turns, so the test
        // polls.
        until("the reading to be saved", () -> measurements().size() > before);

        // the profile the app wrote: female, 170 cm
        assertEquals(0, scale.profile()[5] & 0x80);
        // Byte 6 is masked to read unsigned, so a height above 127 such as 170 does not come out
        // negative.
        assertEquals(170, scale.profile()[6] & 0xFF);
        JsonObject saved = measurements().get(before);
        // The 72.5 reading is stored multiplied by 1000, as 72500.
        assertEquals(72500, saved.get("weight").getAsInt());
        assertEquals(3, saved.get("device").getAsInt());
        assertTrue(saved.get("bodyFat").getAsInt() > 0);
        assertTrue(saved.get("recordedAt").getAsString().startsWith(LocalDate.now().toString()));
        List<JsonObject> devices = backend.records("devices", DIETER);
        // The registered device record carries "2", while the measurement above carries device 3.
        assertEquals("2", devices.get(0).get("device").getAsString());
        assertEquals(scale.address, devices.get(0).get("address").getAsString());
        // The scale's address is also kept in shared preferences under "associatedDeviceScale".
        assertEquals(scale.address, prefs().getStringFromSharedPreferce("associatedDeviceScale"));

        // the dialog pages through the reading, weight first, in the dieter's pounds
        assertEquals(master.getString(R.string.scale_sync), text(dialog, R.id.tv_scale_status));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.pager_Main).getVisibility());
        // 72.5 × 2.20462 ≈ 159.8, shown with two spaces before "lbs"; the failure message prints
        // the dialog's view tree.
        assertTrue(dialog.getWindow().getDecorView().toString(), shows(master, "159.8  lbs"));

        dialog.findViewById(R.id.iv_close).performClick();
        master.findViewById(R.id.ll_progress_view).performClick();
        settle();
        ViewPager pager = master.findViewById(R.id.view_pager_home);
        // Page 0 of the progress pager is expected to hold the weight chart.
        Fragment weight = ((CommonFragmentAdapter) pager.getAdapter()).getItem(0);
        ChartData<?> plotted = ((Chart<?>) weight.getView().findViewById(R.id.lineChart)).getData();
        // The newest point is the last entry; its y of 159.8 (within 0.05) shows that the chart
        // also plots pounds.
        int last = plotted.getDataSetByIndex(0).getEntryCount() - 1;
        assertEquals(159.8, plotted.getDataSetByIndex(0).getEntryForIndex(last).getY(), 0.05);
        assertStillLoggedIn();
    }

    @Test
    public void withNoScaleInReachTheDialogShowsTheErrorAfterFortyFiveSeconds() {
        locationAllowed();
        bluetoothOn();
        openAddMenu();
        int before = measurements().size();
        Dialog dialog = entry(R.id.ll_add_weight);
        // At 42 s the dialog still shows the sync prompt, and 3 s later, at 45 s in total, it
        // shows the error, so the timeout falls in between.
        idle(42);
        assertEquals(master.getString(R.string.sync_add_weight), text(dialog, R.id.tv_scale_status));
        idle(3);
        assertEquals(master.getString(R.string.error_connecting), text(dialog, R.id.tv_scale_status));
        assertEquals(master.getString(R.string.error_connecting_scale), text(dialog, R.id.tv_dummy_text));
        assertEquals(before, measurements().size());
    }

    @Test
    public void aScaleWithoutItsWeightServiceEndsInTheScaleError() {
        // an "IP_S3" that answers but lacks the weight characteristics (service 0xFFF0 is empty)
        BlePeripheral broken = new BlePeripheral("C4:7C:8D:6A:3E:99", OldScale.NAME) {
            @Override
            List<BluetoothGattService> services() {
                // Offers only service 0xFFF0, with no characteristics in it.
                return List.of(new BluetoothGattService(OldScale.SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY));
            }

            @Override
            byte[] manufacturerData() {
                // The advertisement carries no manufacturer data.
                return null;
            }

            @Override
            void onWrite(UUID characteristic, byte[] value) {
            }

            @Override
            void onNotifications(UUID characteristic, boolean on) {
            }
        };
        locationAllowed();
        openAddMenu();
        int before = measurements().size();
        Dialog dialog = entry(R.id.ll_add_weight);
        until("the scale to be found", broken::advertise);
        until("the scale error", () -> master.getString(R.string.error_connecting_scale).equals(text(dialog, R.id.tv_dummy_text)));

        // The app is left disconnected after the failure.
        assertFalse(broken.connected());
        // The loader is hidden once the error shows.
        assertEquals(View.GONE, dialog.findViewById(R.id.loader_layout).getVisibility());
        assertEquals(before, measurements().size());
        // No reading arrived, so no device was registered.
        assertTrue(backend.records("devices", DIETER).isEmpty());
    }
}
