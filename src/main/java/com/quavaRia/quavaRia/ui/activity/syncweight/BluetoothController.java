/*
 * Singleton that runs a Bluetooth LE scan for devices named IP_S3 or SWAN, reports the first match
 * to a listener, and opens or closes a GATT connection to a chosen device. Callers must run init()
 * and then setmLeScanner() before scanDevice(), because the adapter and scanner are only set
 * there. Scan start and GATT work are posted to the main looper, while a timeout posted to
 * mHandler stops the scan and calls noDevicesFound(). The listener is shared by the timeout, the
 * scan callback and connectToDevice(), and the scan callback clears it after its first report.
 */
package com.quavaRia.quavaRia.ui.activity.syncweight;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class BluetoothController {

    /**
     * Scan timeout in milliseconds (20 seconds), used as the postDelayed delay in scanDevice().
     */
    private static final long SCAN_PERIOD = 20000;

    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothLeScanner mLeScanner;

    private boolean mScanning;
    private BluetoothGatt mGatt;
    private BluetoothDevice mDevice;

    private Handler mHandler;
    private Context context;

    private boolean connecting = false;
    private boolean connected = false;

    private BluetoothControllerListener listener;

    private static BluetoothController instance;

    /**
     * The null check is repeated inside the synchronized getSync(), so two threads that both pass
     * this first check still create only one instance.
     */
    public static BluetoothController getInstance(Context context)
    {
        if (instance == null)
        {
            instance = getSync(context);
        }

        return instance;
    }

    private static synchronized BluetoothController getSync(Context context)
    {
        if (instance == null)
        {
            instance = new BluetoothController(context);
        }
        return instance;
    }

    private BluetoothController(Context context) {
        this.context = context.getApplicationContext();
        this.listener = null;
    }

    public void setBluetoothControllerListener(BluetoothControllerListener listener)
    {
        this.listener = listener;
    }


    public void init() {
        // Handler() binds to the calling thread's looper, so init() must run on a thread that has
        // one, and the scan timeout later runs on that thread.
        mHandler = new Handler();
        final BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();
    }

    public void setmLeScanner()
    {
        mLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
    }

    public BluetoothAdapter getmBluetoothAdapter() {
        return mBluetoothAdapter;
    }

    public void scanDevice() {

        // When the adapter is off, the else branch only tries to stop a scan and posts no timeout,
        // so the listener hears nothing.
        if (mBluetoothAdapter.isEnabled()) {
            // The timeout is queued before the scan starts and fires after 20 seconds unless
            // stopHandler() removes it; if a match already cleared the listener, noDevicesFound()
            // is not called.
            mHandler.postDelayed(() -> {
                mScanning = false;
                try {
                    mLeScanner.stopScan(mScanCallBack);
                    Log.e("BL Scanner ", "Stopped");
                } catch (Exception exp) {
                    exp.printStackTrace();
                }

                if(listener != null)
                    listener.noDevicesFound();

            }, SCAN_PERIOD);

            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(() -> {
                mScanning = true;
                try {
                    ScanFilter.Builder builder = new ScanFilter.Builder();
                    ScanFilter.Builder builder1 = new ScanFilter.Builder();
                    ScanFilter filter = builder.setDeviceName("IP_S3".trim()).build();
                    ScanFilter filter1 = builder1.setDeviceName("SWAN".trim()).build();
                    ArrayList<ScanFilter> filters = new ArrayList<ScanFilter>();
                    filters.add(filter);
                    filters.add(filter1);
                    // A report delay of 1 ms makes the scanner deliver results in batches through
                    // onBatchScanResults(), which is why onScanResult() adds nothing.
                    ScanSettings.Builder settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_POWER).setReportDelay(1);
                    mLeScanner.startScan(filters, settings.build(), mScanCallBack);

                } catch (Exception exp) {
                    exp.printStackTrace();
                }
            });
        } else {
            mScanning = false;
            try {
                mLeScanner.stopScan(mScanCallBack);
                Log.e("BL Scanner ", "Stopped");
            } catch (Exception exp) {
                exp.printStackTrace();
            }
        }
    }

    /**
     * Removing every callback also cancels the pending timeout, which keeps noDevicesFound() from
     * firing after a device was found.
     */
    public void stopHandler() // To stop handler from thread from scanDevice()
    {
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);
    }

    public void stopScan() {
        try {
            if (mScanning) {
                mScanning = false;
                mLeScanner.stopScan(mScanCallBack);
                Log.e("BL Scanner ", "Stopped");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes any previous GATT, then on the main looper connects with autoConnect true, forcing LE
     * transport on API 23 and later, and passes the new GATT to updateGatt(); scanning is stopped
     * at once, before the posted connect runs.
     */
    public void connectToDevice(BluetoothDevice mDevice, BluetoothGattCallback callback) {

        connecting = true;

        this.mDevice = mDevice;
        if (mGatt != null)
            mGatt.close();
        Handler handlerMainLooper = new Handler(context.getMainLooper());
        handlerMainLooper.post(() -> {
            if (mGatt != null)
                mGatt.close();
            // disconnect() clears mDevice, so if it runs before this task, no connection is made
            // and updateGatt() is not called.
            if (this.mDevice == null)
                return;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mGatt = this.mDevice.connectGatt(context, true, callback, BluetoothDevice.TRANSPORT_LE);
            } else {
                mGatt = this.mDevice.connectGatt(context, true, callback);
            }

            if(listener != null)
                listener.updateGatt(mGatt);

        });

        mScanning = false;
        mLeScanner.stopScan(mScanCallBack);
        Log.e("BL Scanner ", "Stopped");

    }


    /**
     * Flags and mDevice are reset at once, while the GATT disconnect and close are posted to the
     * main looper behind any GATT work already queued there.
     */
    public void disconnect() {
        connected = false;
        connecting = false;
        Handler handlerMainLooper = new Handler(Looper.getMainLooper());
        handlerMainLooper.post(() -> {
            if (mGatt != null) {
                mGatt.disconnect();
                mGatt.close();
            }
        });

        mDevice = null;
    }

    private ScanCallback mScanCallBack = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            super.onBatchScanResults(results);

            for (ScanResult result : results) {
                BluetoothDevice device = result.getDevice();
                // Records with no name are skipped, and contains() also accepts names with extra
                // text around IP_S3 or SWAN.
                if (result.getScanRecord().getDeviceName() != null) {
                    if(result.getScanRecord().getDeviceName().contains("IP_S3") || result.getScanRecord().getDeviceName().contains("SWAN")) {

                        if(listener != null)
                        {
                            listener.onDeviceFound(result.getScanRecord(), device);
                            // Clearing the listener lets only the first match reach
                            // onDeviceFound(); later batches and the timeout report nothing until
                            // a listener is set again.
                            listener = null;
                        }
                    }
                }
                Log.i("ScanResult - Results", result.toString());
            }
        }

        @Override
        public void onScanFailed(int error) {
            super.onScanFailed(error);
            Log.e("Scan Failed", "Error Code: " + error);
        }
    };

    public boolean getConnecting() {
        return connecting;
    }

    public interface BluetoothControllerListener
    {
        void noDevicesFound();
        void onDeviceFound(ScanRecord scanRecord, BluetoothDevice device);
        void updateGatt(BluetoothGatt gatt);
    }
}
