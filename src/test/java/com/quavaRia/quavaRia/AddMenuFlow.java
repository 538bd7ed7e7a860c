package com.quavaRia.quavaRia;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;
import com.quavaRia.quavaRia.ui.fragments.homefragments.FragmentAdd;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Tests of the "+" menu (FragmentAdd) and its trackers: the seeded dieter logs in, taps the "+"
 * of the main screen's bottom bar and picks an entry.
 */
public abstract class AddMenuFlow extends LoggedInTest {
    protected MasterActivity master;

    /** Logs in and taps "+"; returns the menu. */
    protected FragmentAdd openAddMenu() {
        master = logIn();
        master.findViewById(R.id.llAddView).performClick();
        Fragment menu = shown(master);
        assertTrue(String.valueOf(menu), menu instanceof FragmentAdd);
        return (FragmentAdd) menu;
    }

    /** Taps an entry of the menu and returns the dialog it opens. */
    protected Dialog entry(int id) {
        master.findViewById(id).performClick();
        idle(1);
        return ShadowDialog.getLatestDialog();
    }

    /** The user allowed location at the main screen's request (the app scans for Bluetooth devices). */
    protected static void locationAllowed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The phone's Bluetooth is on. */
    protected static void bluetoothOn() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
    }

    protected static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
