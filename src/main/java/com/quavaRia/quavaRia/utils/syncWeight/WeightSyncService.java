package com.quavaRia.quavaRia.utils.syncWeight;

import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.quavaRia.quavaRia.hardwareDevicesManager.BtUtility;
import com.quavaRia.quavaRia.hardwareDevicesManager.WeightProtocolManager;
import com.quavaRia.quavaRia.ui.activity.syncweight.BluetoothController;

import java.util.Calendar;

/**
 * Bound service that talks to the old BLE weight scale ("IP_S3"/"SWAN"). The sync screen binds it,
 * sets the user's profile (gender, height, birthday) and hands it each scale the scan finds. The
 * service opens the GATT connection through BluetoothController, enables notifications on the read
 * characteristic (0xFFF4 of service 0xFFF0), gives the write characteristic (0xFFF3) to
 * WeightProtocolManager, writes the profile to the scale and passes every notification to
 * WeightProtocolManager, whose callback delivers the parsed reading. Connection changes are also
 * broadcast under the "ACTION_*" names the screen listens for.
 */
public class WeightSyncService extends Service {

    private static final String TAG = "WeightSyncService";

    public static final String ACTION_GATT_CONNECTED = "ACTION_GATT_CONNECTED";
    public static final String ACTION_GATT_DISCONNECTED = "ACTION_GATT_DISCONNECTED";
    public static final String ACTION_GATT_SERVICES_DISCOVERED = "ACTION_GATT_SERVICES_DISCOVERED";
    public static final String ACTION_DATA_AVAILABLE = "ACTION_DATA_AVAILABLE";
    public static final String ACTION_DEVICE_CONNECTED = "ACTION_DEVICE_CONNECTED";
    public static final String ACTION_DEVICE_NOT_CONNECTED = "ACTION_DEVICE_NOT_CONNECTED";

    private static final int SERVICE_WEIGHT = 0xFFF0;
    private static final int CHARACTERISTIC_READ = 0xFFF4;
    private static final int CHARACTERISTIC_WRITE = 0xFFF3;
    private static final int DESCRIPTOR_CLIENT_CONFIG = 0x2902;
    private static final int SERVICE_BATTERY = 0x180F;
    private static final int CHARACTERISTIC_BATTERY_LEVEL = 0x2A19;

    private final IBinder mBinder = new LocalBinder();
    private final ProfileData mProfileData = new ProfileData();

    private Context mContext;
    private WeightProtocolManager mWeightProtocolManager;
    private BluetoothDevice mDevice;
    private BluetoothGatt mBluetoothGatt;
    private BluetoothGattCharacteristic mReadCharacteristic;
    private BluetoothGattCharacteristic mBatteryCharacteristic;
    /**
     * Battery level reported by the scale, in percent; 0 until the scale has reported it.
     */
    private volatile int mBatteryValue = 0;

    public class LocalBinder extends Binder {
        public WeightSyncService getService() {
            return WeightSyncService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        closeGatt();
        return super.onUnbind(intent);
    }

    /**
     * Drops the scale connection. The sync screen also calls this once it has its reading.
     */
    @Override
    public void onDestroy() {
        closeGatt();
        super.onDestroy();
    }

    /**
     * The context used to open the connection and to send the status broadcasts.
     */
    public void setConetct(Context context) {
        mContext = context;
    }

    public void setWeightProtocalManager(WeightProtocolManager weightProtocolManager) {
        mWeightProtocolManager = weightProtocolManager;
    }

    /**
     * The user profile written to the scale; its values go to WeightProtocolManager's profile.
     */
    public ProfileData getMProfileData() {
        return mProfileData;
    }

    public void setGender(String gender) {
        protocolManager().mProfileData.gender = gender;
    }

    public void setHeight(int height) {
        protocolManager().mProfileData.height = height;
    }

    public void setAge(Calendar birthday) {
        protocolManager().mProfileData.birthday = birthday;
    }

    public int getBatteryValue() {
        return mBatteryValue;
    }

    /**
     * Connects to a scale found by the scan; notifications and the profile write follow once its
     * services are discovered.
     */
    public void connectDevice(ScanRecord scanRecord, BluetoothDevice device, Context context) {
        if (device == null) {
            return;
        }
        if (context != null) {
            mContext = context;
        }
        Log.i(TAG, "connecting to " + device.getAddress()
                + (scanRecord != null ? " (" + scanRecord.getDeviceName() + ")" : ""));
        mDevice = device;
        mBatteryValue = 0;
        BluetoothController.getInstance(context()).connectToDevice(device, mGattCallback);
    }

    /**
     * Closes the GATT connection, if any, and detaches it from WeightProtocolManager.
     */
    public void closeGatt() {
        BluetoothGatt gatt = mBluetoothGatt;
        mBluetoothGatt = null;
        mReadCharacteristic = null;
        mBatteryCharacteristic = null;
        if (gatt != null) {
            try {
                gatt.disconnect();
                gatt.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            WeightProtocolManager manager = protocolManager();
            manager.setWriteCharacteristic(null);
            manager.setBluetoothGatt(null);
        }
    }

    private WeightProtocolManager protocolManager() {
        if (mWeightProtocolManager == null) {
            mWeightProtocolManager = WeightProtocolManager.getInstance();
        }
        return mWeightProtocolManager;
    }

    private Context context() {
        return mContext != null ? mContext : this;
    }

    private void broadcast(String action) {
        broadcast(new Intent(action));
    }

    private void broadcast(Intent intent) {
        Context context = context();
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    /**
     * Copies the profile into WeightProtocolManager and writes it to the scale. The write blocks
     * for a while, so it runs on its own thread; the battery level is read afterwards.
     */
    private void writeProfile() {
        final WeightProtocolManager manager = protocolManager();
        mProfileData.copyTo(manager.mProfileData);
        new Thread(() -> {
            try {
                if (manager.mProfileData.gender != null && manager.mProfileData.birthday != null) {
                    manager.writeProfile();
                } else {
                    Log.w(TAG, "profile incomplete, not written to the scale");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            BluetoothGatt gatt = mBluetoothGatt;
            BluetoothGattCharacteristic battery = mBatteryCharacteristic;
            if (gatt != null && battery != null) {
                gatt.readCharacteristic(battery);
            }
        }, "WeightProfileWriter").start();
    }

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            if (mDevice != null && !mDevice.equals(gatt.getDevice())) {
                return;
            }
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                mBluetoothGatt = gatt;
                protocolManager().setBluetoothGatt(gatt);
                broadcast(ACTION_GATT_CONNECTED);
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                broadcast(ACTION_GATT_DISCONNECTED);
                if (status != BluetoothGatt.GATT_SUCCESS) {
                    broadcast(ACTION_DEVICE_NOT_CONNECTED);
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            if (status != BluetoothGatt.GATT_SUCCESS) {
                broadcast(ACTION_DEVICE_NOT_CONNECTED);
                return;
            }
            broadcast(ACTION_GATT_SERVICES_DISCOVERED);

            BluetoothGattCharacteristic writeCharacteristic = null;
            BluetoothGattService weightService = gatt.getService(BtUtility.convertFromInteger(SERVICE_WEIGHT));
            if (weightService != null) {
                mReadCharacteristic = weightService.getCharacteristic(BtUtility.convertFromInteger(CHARACTERISTIC_READ));
                writeCharacteristic = weightService.getCharacteristic(BtUtility.convertFromInteger(CHARACTERISTIC_WRITE));
            }
            BluetoothGattService batteryService = gatt.getService(BtUtility.convertFromInteger(SERVICE_BATTERY));
            if (batteryService != null) {
                mBatteryCharacteristic = batteryService.getCharacteristic(BtUtility.convertFromInteger(CHARACTERISTIC_BATTERY_LEVEL));
            }
            if (mReadCharacteristic == null || writeCharacteristic == null) {
                Log.w(TAG, "weight service not found on the scale");
                broadcast(ACTION_DEVICE_NOT_CONNECTED);
                return;
            }
            protocolManager().setWriteCharacteristic(writeCharacteristic);

            // Notifications are enabled locally and then on the scale (descriptor 0x2902). The
            // profile is written once the descriptor write has finished.
            gatt.setCharacteristicNotification(mReadCharacteristic, true);
            BluetoothGattDescriptor descriptor = mReadCharacteristic.getDescriptor(BtUtility.convertFromInteger(DESCRIPTOR_CLIENT_CONFIG));
            if (descriptor != null) {
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                if (gatt.writeDescriptor(descriptor)) {
                    return;
                }
            }
            onDeviceReady();
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            if (BtUtility.convertFromInteger(DESCRIPTOR_CLIENT_CONFIG).equals(descriptor.getUuid())) {
                onDeviceReady();
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            if (gatt != mBluetoothGatt) {
                return;
            }
            byte[] value = characteristic.getValue();
            if (BtUtility.convertFromInteger(CHARACTERISTIC_BATTERY_LEVEL).equals(characteristic.getUuid())) {
                updateBattery(value);
                return;
            }
            Intent intent = new Intent(ACTION_DATA_AVAILABLE);
            intent.putExtra("data", value);
            broadcast(intent);
            protocolManager().setResponse(value);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
            if (status == BluetoothGatt.GATT_SUCCESS
                    && BtUtility.convertFromInteger(CHARACTERISTIC_BATTERY_LEVEL).equals(characteristic.getUuid())) {
                updateBattery(characteristic.getValue());
            }
        }
    };

    private void onDeviceReady() {
        broadcast(ACTION_DEVICE_CONNECTED);
        writeProfile();
    }

    private void updateBattery(byte[] value) {
        if (value != null && value.length > 0) {
            mBatteryValue = BtUtility.unsignedByteToInt(value[0]);
        }
    }

    /**
     * The user's profile as the sync screen sets it: gender ("Male"/"Female"), height in cm and
     * birthday. Each value is also set on WeightProtocolManager's profile.
     */
    public class ProfileData {
        private String gender;
        private int height;
        private Calendar birthday;

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
            protocolManager().mProfileData.gender = gender;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
            protocolManager().mProfileData.height = height;
        }

        public Calendar getBirthday() {
            return birthday;
        }

        public void setBirthday(Calendar birthday) {
            this.birthday = birthday;
            protocolManager().mProfileData.birthday = birthday;
        }

        void copyTo(WeightProtocolManager.ProfileData target) {
            if (gender != null) {
                target.gender = gender;
            }
            if (height > 0) {
                target.height = height;
            }
            if (birthday != null) {
                target.birthday = birthday;
            }
        }
    }
}
