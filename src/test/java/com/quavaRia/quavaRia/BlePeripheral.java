package com.quavaRia.quavaRia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

/**
 * Host-side plumbing of the Bluetooth LE device stand-ins (OldScale, ZalvotiaScale, IdealBand; not a device
 * itself), carried by Robolectric's BluetoothAdapter, BluetoothLeScanner, BluetoothDevice and
 * BluetoothGatt shadows. A device stand-in puts the phone's Bluetooth LE on, then:
 * - advertise() hands the device's advertisement (flags, its name, its manufacturer data) to every
 *   scan the app runs at that moment whose filters it passes, in a batch when the scan asked for a
 *   report delay;
 * - a connection the app opens to the device's address (BluetoothDevice.connectGatt) finds the
 *   device's GATT services and connects a moment later, unless the device stopped answering;
 * - what the app writes to a characteristic, and its switching notifications on, reach the device
 *   (onWrite, onNotifications); notify(..) sends the app a notification while it is connected.
 */
abstract class BlePeripheral {
    static final UUID CLIENT_CONFIG = uuid(0x2902);

    final String address;
    final String name;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean answering = true;
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;

    /** The device near the phone, whose Bluetooth LE is on. */
    BlePeripheral(String address, String name) {
        this.address = address;
        this.name = name;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(adapter()).setEnabled(true);
        shadowOf(adapter().getRemoteDevice(address)).setName(name);
        shadowOf(adapter().getRemoteDevice(address)).setGattConnectionInterceptor(this::connecting);
    }

    /** The device's GATT services, built anew for each connection. */
    abstract List<BluetoothGattService> services();

    /** The manufacturer data of its advertisement (company id first), or null. */
    abstract byte[] manufacturerData();

    /** The app wrote this value to a characteristic of the device. */
    abstract void onWrite(UUID characteristic, byte[] value);

    /** The app switched the notifications of a characteristic on or off. */
    abstract void onNotifications(UUID characteristic, boolean on);

    /** Hands the advertisement to the scans that run now; false when no scan took it. */
    boolean advertise() {
        BluetoothAdapter adapter = adapter();
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        if (scanner == null) return false;
        ScanResult result = new ScanResult(adapter.getRemoteDevice(address), ScanRecord.parseFromBytes(advertisingData()),
                -58, SystemClock.elapsedRealtimeNanos());
        boolean taken = false;
        ShadowBluetoothLeScanner shadow = shadowOf(scanner);
        for (ShadowBluetoothLeScanner.ScanParams scan : new ArrayList<>(shadow.getActiveScans())) {
            if (scan.scanCallback() == null || !shadow.getActiveScans().contains(scan)) continue;
            List<ScanFilter> filters = scan.scanFilters();
            if (filters != null && !filters.isEmpty() && filters.stream().noneMatch(f -> f.matches(result))) continue;
            taken = true;
            ScanSettings settings = scan.scanSettings();
            if (settings != null && settings.getReportDelayMillis() > 0) {
                scan.scanCallback().onBatchScanResults(List.of(result));
            } else {
                scan.scanCallback().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
            }
        }
        return taken;
    }

    /** From now on the device leaves connection attempts unanswered (it went out of reach). */
    void stopAnswering() {
        answering = false;
    }

    /** True while the app holds an open connection to the device. */
    boolean connected() {
        return gatt != null && shadowOf(gatt).isConnected() && !shadowOf(gatt).isClosed();
    }

    /** Sends the app a notification of this characteristic, if it is connected. */
    void notify(UUID characteristic, byte[] value) {
        if (!connected()) return;
        for (BluetoothGattService service : gatt.getServices()) {
            BluetoothGattCharacteristic c = service.getCharacteristic(characteristic);
            if (c != null) {
                c.setValue(value);
                app.onCharacteristicChanged(gatt, c, value.clone());
                return;
            }
        }
    }

    /** Runs on the main looper after a delay, as the device's own timing. */
    void later(long ms, Runnable r) {
        main.postDelayed(r, ms);
    }

    private void connecting(BluetoothGatt newGatt) {
        gatt = newGatt;
        ShadowBluetoothGatt shadow = shadowOf(newGatt);
        app = shadow.getGattCallback();
        for (BluetoothGattService service : services()) {
            shadow.addDiscoverableService(service);
            for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                int notifying = BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_INDICATE;
                if ((c.getProperties() & notifying) != 0) shadow.allowCharacteristicNotification(c);
            }
        }
        shadow.setGattCallback(new Relay());
        if (answering) later(100, () -> {
            if (gatt == newGatt && !shadow.isClosed()) shadow.notifyConnection(address);
        });
    }

    /** Passes the stack's callbacks on to the app's, and what the app wrote to the device. */
    private final class Relay extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            app.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            app.onServicesDiscovered(g, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value, int status) {
            app.onCharacteristicRead(g, c, value, status);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            app.onCharacteristicRead(g, c, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            byte[] value = c.getValue() == null ? new byte[0] : c.getValue().clone();
            app.onCharacteristicWrite(g, c, status);
            onWrite(c.getUuid(), value);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
            app.onDescriptorWrite(g, d, status);
            if (CLIENT_CONFIG.equals(d.getUuid())) {
                onNotifications(d.getCharacteristic().getUuid(), !Arrays.equals(d.getValue(), BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE));
            }
        }
    }

    private byte[] advertisingData() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{2, 0x01, 0x06});
        byte[] n = name.getBytes(StandardCharsets.US_ASCII);
        out.write(n.length + 1);
        out.write(0x09);
        out.writeBytes(n);
        byte[] m = manufacturerData();
        if (m != null) {
            out.write(m.length + 1);
            out.write(0xFF);
            out.writeBytes(m);
        }
        return out.toByteArray();
    }

    /** A notifying characteristic with its client configuration descriptor. */
    static BluetoothGattCharacteristic notifying(UUID uuid) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid, BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_READ);
        c.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        return c;
    }

    static UUID uuid(int shortUuid) {
        return UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", shortUuid));
    }

    static BluetoothAdapter adapter() {
        Application app = RuntimeEnvironment.getApplication();
        return ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

    /** Lets the app bind its own service, as the system would (Robolectric binds none by itself). */
    static void bindable(Class<? extends Service> cls) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, cls);
        Service service = Robolectric.buildService(cls, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, cls), service.onBind(intent));
    }
}
