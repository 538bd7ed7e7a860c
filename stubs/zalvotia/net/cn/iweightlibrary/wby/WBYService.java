/*
 * Stand-in for WBYService of the Zalvotia iweightlibrary scale SDK (not the original).
 *
 * A bound android.app.Service that holds the GATT connection to one scale. Its WBYBinder connects
 * to a scale by address, subscribes to the scale's notify characteristic and passes every
 * notification (and every connection state) to the Listener set by BleProfileServiceReadyActivity.
 * syncUser / updateUser write the user to the scale; disconnect() ends the connection, as does
 * the last client unbinding.
 *
 * The vendor's GATT layout and frame format are not known; these are the stand-in's own:
 * service 0000fff0-0000-1000-8000-00805f9b34fb, notify characteristic ...fff1, write
 * characteristic ...fff2. A user frame is [0] 0x20 (sync) or 0x21 (update), [1..2] user id,
 * [3] sex, [4] age, [5] height in cm, [6..7] weight, [8..9] adc (little-endian uint16 values
 * as held in User). Notification frames are described in BleProfileServiceReadyActivity.
 *
 * Connection states: 0 disconnected, 1 connected, 2 services discovered, 3 notifications enabled
 * ("indication success"), 4 connecting, 5 time-out (no connection within 15 s).
 */
package zalvotia.net.cn.iweightlibrary.wby;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.UUID;

import zalvotia.net.cn.iweightlibrary.entity.User;
import zalvotia.net.cn.iweightlibrary.utils.L;

public class WBYService extends Service {

    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTED = 1;
    public static final int STATE_SERVICES_DISCOVERED = 2;
    public static final int STATE_INDICATION_SUCCESS = 3;
    public static final int STATE_CONNECTING = 4;
    public static final int STATE_TIME_OUT = 5;

    /** Error codes given to Listener.onError. */
    public static final int ERROR_NO_BLUETOOTH = 1;
    public static final int ERROR_BAD_ADDRESS = 2;
    public static final int ERROR_NO_SCALE_SERVICE = 3;
    public static final int ERROR_GATT = 4;
    public static final int ERROR_PERMISSION = 5;

    public static final UUID SERVICE_UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public static final UUID NOTIFY_UUID = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    public static final UUID WRITE_UUID = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    private static final UUID CLIENT_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private static final long CONNECT_TIMEOUT_MS = 15000;
    private static final String TAG = "WBYService";

    /** Receives connection states, notification frames and errors, on a Bluetooth thread. */
    public interface Listener {
        void onStateChanged(String mac, int state);

        void onDataReceived(String mac, byte[] data);

        void onError(String mac, int errorCode);
    }

    private final WBYBinder binder = new WBYBinder();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable timeout = this::onConnectTimeout;

    private Listener listener;
    private BluetoothGatt gatt;
    private String address;
    private int state = STATE_DISCONNECTED;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        closeConnection(false);
        listener = null;
        return false;
    }

    @Override
    public void onDestroy() {
        closeConnection(false);
        super.onDestroy();
    }

    public class WBYBinder extends Binder {

        public void setListener(Listener newListener) {
            synchronized (WBYService.this) {
                listener = newListener;
            }
        }

        /** Connects to the scale with this address, closing any earlier connection. */
        public void connect(String mac) {
            startConnection(mac);
        }

        /** True from the moment the scale connected until it disconnects. */
        public boolean isConnected() {
            synchronized (WBYService.this) {
                return state == STATE_CONNECTED || state == STATE_SERVICES_DISCOVERED
                        || state == STATE_INDICATION_SUCCESS;
            }
        }

        public void disconnect() {
            closeConnection(true);
        }

        /** Sends the user to the scale (the answer to the scale's request for the user). */
        public void syncUser(User user) {
            writeUser((byte) 0x20, user);
        }

        /** Sends changed user data to the scale. */
        public void updateUser(User user) {
            writeUser((byte) 0x21, user);
        }
    }

    private void startConnection(String mac) {
        closeConnection(false);
        BluetoothManager manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            reportError(mac, ERROR_NO_BLUETOOTH);
            return;
        }
        if (mac == null || !BluetoothAdapter.checkBluetoothAddress(mac)) {
            reportError(mac, ERROR_BAD_ADDRESS);
            return;
        }
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        synchronized (this) {
            address = mac;
        }
        setState(STATE_CONNECTING);
        try {
            BluetoothGatt newGatt = device.connectGatt(this, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
            synchronized (this) {
                gatt = newGatt;
            }
        } catch (SecurityException e) {
            L.e(TAG, "connect: " + e);
            setState(STATE_DISCONNECTED);
            reportError(mac, ERROR_PERMISSION);
            return;
        }
        handler.postDelayed(timeout, CONNECT_TIMEOUT_MS);
    }

    private void onConnectTimeout() {
        boolean timedOut;
        synchronized (this) {
            timedOut = state == STATE_CONNECTING;
        }
        if (timedOut) {
            closeGatt();
            setState(STATE_TIME_OUT);
        }
    }

    /** Ends the connection; reports the disconnected state when report is true and one existed. */
    private void closeConnection(boolean report) {
        handler.removeCallbacks(timeout);
        boolean hadConnection;
        synchronized (this) {
            hadConnection = gatt != null;
        }
        closeGatt();
        if (hadConnection && report) {
            setState(STATE_DISCONNECTED);
        } else {
            synchronized (this) {
                state = STATE_DISCONNECTED;
            }
        }
    }

    private void closeGatt() {
        BluetoothGatt old;
        synchronized (this) {
            old = gatt;
            gatt = null;
        }
        if (old != null) {
            try {
                old.disconnect();
                old.close();
            } catch (SecurityException e) {
                L.e(TAG, "close: " + e);
            }
        }
    }

    private void writeUser(byte type, User user) {
        if (user == null) {
            return;
        }
        byte[] frame = {
                type,
                (byte) user.getId(), (byte) (user.getId() >> 8),
                (byte) user.getSex(),
                (byte) user.getAge(),
                (byte) user.getHeight(),
                (byte) user.getWeight(), (byte) (user.getWeight() >> 8),
                (byte) user.getAdc(), (byte) (user.getAdc() >> 8)
        };
        BluetoothGatt current;
        synchronized (this) {
            current = gatt;
        }
        BluetoothGattService service = current == null ? null : current.getService(SERVICE_UUID);
        BluetoothGattCharacteristic characteristic = service == null ? null : service.getCharacteristic(WRITE_UUID);
        if (characteristic == null) {
            L.e(TAG, "writeUser: no connected scale, user not sent: " + user);
            return;
        }
        try {
            characteristic.setValue(frame);
            characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
            if (!current.writeCharacteristic(characteristic)) {
                reportError(currentAddress(), ERROR_GATT);
            }
        } catch (SecurityException e) {
            L.e(TAG, "writeUser: " + e);
            reportError(currentAddress(), ERROR_PERMISSION);
        }
    }

    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt changed, int status, int newState) {
            if (!isCurrent(changed)) {
                return;
            }
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                handler.removeCallbacks(timeout);
                setState(STATE_CONNECTED);
                try {
                    if (!changed.discoverServices()) {
                        reportError(currentAddress(), ERROR_GATT);
                    }
                } catch (SecurityException e) {
                    reportError(currentAddress(), ERROR_PERMISSION);
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED || status != BluetoothGatt.GATT_SUCCESS) {
                handler.removeCallbacks(timeout);
                closeGatt();
                setState(STATE_DISCONNECTED);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt discovered, int status) {
            if (!isCurrent(discovered)) {
                return;
            }
            setState(STATE_SERVICES_DISCOVERED);
            BluetoothGattService service = discovered.getService(SERVICE_UUID);
            BluetoothGattCharacteristic notify = service == null ? null : service.getCharacteristic(NOTIFY_UUID);
            if (status != BluetoothGatt.GATT_SUCCESS || notify == null) {
                reportError(currentAddress(), ERROR_NO_SCALE_SERVICE);
                closeConnection(true);
                return;
            }
            try {
                discovered.setCharacteristicNotification(notify, true);
                BluetoothGattDescriptor config = notify.getDescriptor(CLIENT_CONFIG_UUID);
                if (config == null) {
                    setState(STATE_INDICATION_SUCCESS);
                    return;
                }
                boolean indicate = (notify.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0;
                config.setValue(indicate ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
                        : BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                if (!discovered.writeDescriptor(config)) {
                    reportError(currentAddress(), ERROR_GATT);
                }
            } catch (SecurityException e) {
                reportError(currentAddress(), ERROR_PERMISSION);
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt written, BluetoothGattDescriptor descriptor, int status) {
            if (!isCurrent(written) || !CLIENT_CONFIG_UUID.equals(descriptor.getUuid())) {
                return;
            }
            if (status == BluetoothGatt.GATT_SUCCESS) {
                setState(STATE_INDICATION_SUCCESS);
            } else {
                reportError(currentAddress(), ERROR_GATT);
            }
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicChanged(BluetoothGatt changed, BluetoothGattCharacteristic characteristic) {
            if (!isCurrent(changed) || !NOTIFY_UUID.equals(characteristic.getUuid())) {
                return;
            }
            byte[] value = characteristic.getValue();
            if (value == null) {
                return;
            }
            Listener current = currentListener();
            if (current != null) {
                current.onDataReceived(currentAddress(), value.clone());
            }
        }
    };

    private synchronized boolean isCurrent(BluetoothGatt candidate) {
        return candidate != null && candidate == gatt;
    }

    private synchronized String currentAddress() {
        return address;
    }

    private synchronized Listener currentListener() {
        return listener;
    }

    private void setState(int newState) {
        String mac;
        synchronized (this) {
            state = newState;
            mac = address;
        }
        Listener current = currentListener();
        if (current != null) {
            current.onStateChanged(mac, newState);
        }
    }

    private void reportError(String mac, int errorCode) {
        L.e(TAG, "error " + errorCode + " for " + mac);
        Listener current = currentListener();
        if (current != null) {
            current.onError(mac, errorCode);
        }
    }
}
