/*
 * Stand-in for BleProfileServiceReadyActivity of the Zalvotia iweightlibrary scale SDK (not the
 * original).
 *
 * An AppCompatActivity base for a scale screen, working on Android's Bluetooth LE APIs:
 * - isBLEEnabled / showBLEDialog check the BluetoothAdapter and ask the user to switch it on
 *   (BluetoothAdapter.ACTION_REQUEST_ENABLE, request code REQUEST_ENABLE_BT = 2).
 * - startScan / stopScan run the BluetoothLeScanner. Every advertisement that carries
 *   manufacturer data under company id 0xFFFF (the stand-in's own marker, see ZalvotiaBleConfig)
 *   becomes a BroadData given to getZalvotiaDevice on the main thread. For types other than 9
 *   and 15 the device-specific bytes are a weight frame (the subclass reads it), or a decimal-info
 *   or algorithm-info frame, which is reported as the notification of the same layout (below).
 * - bindService(address) binds WBYService; onServiceBinded / onServiceUnbinded report the binder.
 *   A non-null address is connected to once the service is bound.
 * - startConnect(mac) stops scanning and connects through WBYService; connection states reach
 *   onStateChanged(mac, state) (states as in WBYService) and notifications are decoded into the
 *   callbacks below, on the main thread.
 *
 * Notification frames (the stand-in's own layout; little-endian, weights in tenths of a kg):
 *   0x01-0x03 weight frame (see ZalvotiaBleConfig) -> onGetWeightData, with the last decimal info
 *   0x10 [1..6] decimal info (six bytes, DecimalInfo constructor order) -> onGetDecimalInfo
 *   0x11 [1..2] weight, [3..4] adc, [5] algorithm id -> onGetAlgorithmInfo
 *   0x12 [1] setting status -> onGetSettingStatus
 *   0x13 [1..2] device id -> onGetDID
 *   0x14 [1] result type, [2..] UTF-8 text -> onGetResult
 *   0x1F [1] error code -> onError
 */
package zalvotia.net.cn.iweightlibrary.bleprofile;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.IBinder;

import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import zalvotia.net.cn.iweightlibrary.entity.AlgorithmInfo;
import zalvotia.net.cn.iweightlibrary.entity.BodyFatData;
import zalvotia.net.cn.iweightlibrary.entity.BroadData;
import zalvotia.net.cn.iweightlibrary.entity.DecimalInfo;
import zalvotia.net.cn.iweightlibrary.entity.WeightData;
import zalvotia.net.cn.iweightlibrary.utils.L;
import zalvotia.net.cn.iweightlibrary.utils.ZalvotiaBleConfig;
import zalvotia.net.cn.iweightlibrary.wby.WBYService;

public abstract class BleProfileServiceReadyActivity extends AppCompatActivity {

    public static final int REQUEST_ENABLE_BT = 2;
    /** Error code given to onError when a scan cannot run (no adapter, no permission). */
    public static final int ERROR_SCAN = 100;

    private static final int MANUFACTURER_ID = 0xFFFF;
    private static final String TAG = "BleProfileActivity";

    private WBYService.WBYBinder serviceBinder;
    private boolean serviceBound;
    private String pendingConnectAddress;
    private boolean scanning;
    private BluetoothLeScanner scanner;
    private DecimalInfo lastDecimalInfo;

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            serviceBinder = (WBYService.WBYBinder) service;
            serviceBinder.setListener(serviceListener);
            onServiceBinded(serviceBinder);
            if (pendingConnectAddress != null) {
                String mac = pendingConnectAddress;
                pendingConnectAddress = null;
                serviceBinder.connect(mac);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            serviceBinder = null;
            onServiceUnbinded();
        }
    };

    private final WBYService.Listener serviceListener = new WBYService.Listener() {
        @Override
        public void onStateChanged(String mac, int state) {
            runOnUiThread(() -> BleProfileServiceReadyActivity.this.onStateChanged(mac, state));
        }

        @Override
        public void onDataReceived(String mac, byte[] data) {
            runOnUiThread(() -> handleFrame(mac, data));
        }

        @Override
        public void onError(String mac, int errorCode) {
            runOnUiThread(() -> BleProfileServiceReadyActivity.this.onError(mac, errorCode));
        }
    };

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            runOnUiThread(() -> handleScanResult(result));
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            runOnUiThread(() -> {
                for (ScanResult result : results) {
                    handleScanResult(result);
                }
            });
        }

        @Override
        public void onScanFailed(int errorCode) {
            runOnUiThread(() -> {
                scanning = false;
                onError(null, errorCode);
            });
        }
    };

    // ---- callbacks for the subclass ----

    protected abstract void onServiceBinded(WBYService.WBYBinder binder);

    protected abstract void onServiceUnbinded();

    /** A scale advertisement seen while scanning. */
    protected abstract void getZalvotiaDevice(BroadData broadData);

    public abstract void onError(String mac, int errorCode);

    public abstract void onGetWeightData(WeightData data);

    public abstract void onGetSettingStatus(int state);

    public abstract void onGetResult(int type, String result);

    public abstract void onGetDID(int id);

    protected abstract void onGetDecimalInfo(DecimalInfo decimalInfo);

    protected abstract void onGetAlgorithmInfo(AlgorithmInfo algorithmInfo);

    public abstract void onGetFatData(boolean isHistory, BodyFatData fatData);

    /** Connection state of a scale (WBYService.STATE_*); subclasses call super. */
    public void onStateChanged(String mac, int state) {
        L.e(TAG, "onStateChanged " + mac + " -> " + state);
    }

    // ---- Bluetooth helpers ----

    protected boolean ensureBLESupported() {
        return getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    protected boolean isBLEEnabled() {
        BluetoothAdapter adapter = adapter();
        return adapter != null && adapter.isEnabled();
    }

    protected void showBLEDialog() {
        startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
    }

    protected boolean isDeviceConnected() {
        return serviceBinder != null && serviceBinder.isConnected();
    }

    /** Binds WBYService; a non-null address is connected to once it is bound. */
    protected void bindService(String address) {
        if (address != null) {
            pendingConnectAddress = address;
        }
        if (serviceBinder != null) {
            if (pendingConnectAddress != null) {
                String mac = pendingConnectAddress;
                pendingConnectAddress = null;
                serviceBinder.connect(mac);
            }
            return;
        }
        if (!serviceBound) {
            serviceBound = bindService(new Intent(this, WBYService.class), serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    protected void startScan() {
        if (scanning) {
            return;
        }
        BluetoothAdapter adapter = adapter();
        BluetoothLeScanner leScanner = adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
        if (leScanner == null) {
            onError(null, ERROR_SCAN);
            return;
        }
        try {
            leScanner.startScan(scanCallback);
            scanner = leScanner;
            scanning = true;
        } catch (SecurityException e) {
            L.e(TAG, "startScan: " + e);
            onError(null, ERROR_SCAN);
        }
    }

    protected void stopScan() {
        if (!scanning) {
            return;
        }
        scanning = false;
        try {
            scanner.stopScan(scanCallback);
        } catch (RuntimeException e) {
            // The adapter was switched off or the permission withdrawn; the scan has ended anyway.
            L.e(TAG, "stopScan: " + e);
        }
    }

    /** Stops scanning and connects to the scale through WBYService (binding it when needed). */
    protected void startConnect(String mac) {
        stopScan();
        bindService(mac);
    }

    @Override
    protected void onDestroy() {
        stopScan();
        if (serviceBinder != null) {
            serviceBinder.setListener(null);
        }
        if (serviceBound) {
            serviceBound = false;
            unbindService(serviceConnection);
        }
        if (serviceBinder != null) {
            serviceBinder = null;
            onServiceUnbinded();
        }
        super.onDestroy();
    }

    private BluetoothAdapter adapter() {
        BluetoothManager manager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    private void handleScanResult(ScanResult result) {
        ScanRecord record = result.getScanRecord();
        byte[] data = record == null ? null : record.getManufacturerSpecificData(MANUFACTURER_ID);
        if (data == null || data.length < 2 || result.getDevice() == null) {
            return;
        }
        BroadData broadData = new BroadData(result.getDevice().getAddress(), record.getDeviceName(), result.getRssi(),
                (data[1] & 0x01) != 0, data[0] & 0xFF, Arrays.copyOfRange(data, 2, data.length));
        getZalvotiaDevice(broadData);
        // A scale that broadcasts its readings (any type but BM09 and BM15) advertises its decimal
        // and algorithm info in the layout of the notification frames; they are reported alike.
        byte[] specific = broadData.getSpecificData();
        if (broadData.getDeviceType() != 9 && broadData.getDeviceType() != 15 && specific.length > 0 && (specific[0] & 0xFF) >= 0x10) {
            handleFrame(broadData.getAddress(), specific);
        }
    }

    private void handleFrame(String mac, byte[] frame) {
        if (frame == null || frame.length == 0) {
            return;
        }
        int type = frame[0] & 0xFF;
        switch (type) {
            case 0x01:
            case 0x02:
            case 0x03: {
                WeightData weightData = ZalvotiaBleConfig.getWeightData(frame);
                if (weightData != null && weightData.getDecimalInfo() == null) {
                    weightData.setDecimalInfo(lastDecimalInfo);
                }
                onGetWeightData(weightData);
                break;
            }
            case 0x10:
                if (frame.length >= 7) {
                    lastDecimalInfo = new DecimalInfo(frame[1] & 0xFF, frame[2] & 0xFF, frame[3] & 0xFF,
                            frame[4] & 0xFF, frame[5] & 0xFF, frame[6] & 0xFF);
                    onGetDecimalInfo(lastDecimalInfo);
                }
                break;
            case 0x11:
                if (frame.length >= 6) {
                    onGetAlgorithmInfo(new AlgorithmInfo(mac, u16(frame, 1) / 10.0, u16(frame, 3), frame[5] & 0xFF,
                            lastDecimalInfo));
                }
                break;
            case 0x12:
                if (frame.length >= 2) {
                    onGetSettingStatus(frame[1] & 0xFF);
                }
                break;
            case 0x13:
                if (frame.length >= 3) {
                    onGetDID(u16(frame, 1));
                }
                break;
            case 0x14:
                if (frame.length >= 2) {
                    onGetResult(frame[1] & 0xFF, new String(frame, 2, frame.length - 2, StandardCharsets.UTF_8));
                }
                break;
            case 0x1F:
                if (frame.length >= 2) {
                    onError(mac, frame[1] & 0xFF);
                }
                break;
            default:
                L.e(TAG, "unknown frame " + Arrays.toString(frame) + " from " + mac);
                break;
        }
    }

    private static int u16(byte[] data, int offset) {
        return (data[offset] & 0xFF) | ((data[offset + 1] & 0xFF) << 8);
    }
}
