/*
 * Handles Bluetooth GATT events for the fitness band and the weighing scale that FragmentAdd
 * manages, and keeps its state in that fragment's fields. Once a known device connects, its
 * address is saved and service discovery starts. Discovery finds the read and write
 * characteristics, turns on notifications for the band, and for the scale sends a profile write
 * first. Incoming characteristic values go to the matching protocol manager. UI work is passed to
 * runnables on the activity's UI thread, and USE_FITBAND decides which device's UUIDs and fields
 * each step uses.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.util.Log
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.hardwareDevicesManager.BtUtility

class GattCallback(val fragment: FragmentAdd) : BluetoothGattCallback() {

    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        super.onConnectionStateChange(gatt, status, newState)
        Log.i(fragment.TAG, "onConnectionStateChange: " + gatt.device.name + " ->" + status)

        // Events from any other device, and every state other than STATE_CONNECTED, are ignored
        // here, so disconnects cause no reaction in this callback.
        if (gatt.device == fragment.mFitbandDevice || gatt.device == fragment.mWeightDevice) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                fragment.setStatus("CONNECTED: " + gatt.device.name)

                // Each device's address is stored under its own preference key, but only when that
                // device is set on the fragment.
                if (fragment.mFitbandDevice != null)
                    fragment.mSettings!!.putString(fragment.activity, "pref_addr_fit_band", fragment.mFitbandDevice?.address)

                if (fragment.mWeightDevice != null)
                    fragment.mSettings!!.putString(fragment.activity, "pref_addr_weight", if (fragment.mWeightDevice == null) null else fragment.mWeightDevice!!.address)

                // Starting discovery here is what leads to onServicesDiscovered for this
                // connection.
                gatt.discoverServices()
            }
        }
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        super.onServicesDiscovered(gatt, status)

        if (status == BluetoothGatt.GATT_SUCCESS) {

            // Both devices share the same service UUID; only the read and write characteristic
            // UUIDs depend on USE_FITBAND.
            val serviceUUID = BtUtility.convertFromInteger(65520)
            val readUUID = BtUtility.convertFromInteger(if (fragment.USE_FITBAND) 65527 else 65524)
            val writeUUID = BtUtility.convertFromInteger(if (fragment.USE_FITBAND) 65526 else 65523)

            val deviceServices = gatt.services

            // A matching read characteristic is stored on the fragment, and a matching write
            // characteristic is passed to the protocol manager for the current mode; a missing
            // manager means the write characteristic is dropped.
            for (bluetoothGattService in deviceServices) {
                if (serviceUUID == bluetoothGattService.uuid) {
                    for (characteristic in bluetoothGattService.characteristics) {
                        if (characteristic.uuid == readUUID) {
                            if (fragment.USE_FITBAND) {
                                fragment.mFitbandReadCharacteristic = characteristic
                            } else {
                                fragment.mWeightReadCharacteristic = characteristic
                            }
                        }

                        if (characteristic.uuid == writeUUID) {
                            if (fragment.USE_FITBAND) {
                                if (fragment.mFitBandProtocolManager != null)
                                    fragment.mFitBandProtocolManager!!.setWriteCharacteristic(characteristic)
                            } else {
                                if (fragment.mWeightProtocolManager != null)
                                    fragment.mWeightProtocolManager!!.setWriteCharacteristic(characteristic)
                            }
                        }
                    }
                }
            }

            // Band notifications are enabled right after discovery; a missing descriptor also
            // skips the status text and the sleep toggle.
            if (fragment.mFitbandReadCharacteristic != null) {

                gatt.setCharacteristicNotification(fragment.mFitbandReadCharacteristic, true)
                // Client characteristic configuration descriptor
                val descriptor = fragment.mFitbandReadCharacteristic?.getDescriptor(BtUtility.convertFromInteger(10498))
                if (descriptor != null) {
                    descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    gatt.writeDescriptor(descriptor)
                    fragment.setStatus(fragment.mContext.getString(R.string.write))
                    if (fragment.activity != null) {
                        // ToggleSleepRunnable then waits 500 ms before toggling sleep mode.
                        fragment.activity!!.runOnUiThread(ToggleSleepRunnable(this))
                    }
                }
            }

            // The scale's notifications are not enabled yet: writeProfile runs first, and
            // onCharacteristicWrite enables them once a write completes.
            if (fragment.mWeightReadCharacteristic != null) {
                if (fragment.mWeightProtocolManager != null) fragment.mWeightProtocolManager!!.writeProfile()
            } else {
                // In scale mode, having no read characteristic after a successful discovery is
                // reported as a scale connection error.
                if (!fragment.USE_FITBAND && fragment.activity != null) {
                    fragment.activity!!.runOnUiThread(ScaleErrorRunnable(this))
                }
            }


        } else {
            // A failed discovery is reported only in scale mode; in band mode it goes unreported
            // here.
            if (!fragment.USE_FITBAND && fragment.activity != null) {
                fragment.activity!!.runOnUiThread(ScaleNoCallsRunnable(this))
            }
        }
    }

    override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        super.onCharacteristicChanged(gatt, characteristic)

        // The connection object chooses the manager, so band and scale data never reach the wrong
        // protocol manager.
        if (gatt == fragment.mFitbandBluetoothGatt) {
            if (fragment.mFitBandProtocolManager != null)
                fragment.mFitBandProtocolManager!!.setResponse(characteristic.value)
        } else if (gatt == fragment.mWeightBluetoothGatt) {

            if (fragment.mWeightProtocolManager != null)
                fragment.mWeightProtocolManager!!.setResponse(characteristic.value)
        }

    }

    override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
        super.onCharacteristicRead(gatt, characteristic, status)

        if (gatt == fragment.mFitbandBluetoothGatt) {
            if (fragment.mFitBandProtocolManager != null)
                // A failed read is passed as a null response instead of the characteristic's
                // value.
                fragment.mFitBandProtocolManager!!.setResponse(if (status == BluetoothGatt.GATT_SUCCESS) characteristic.value else null)
        } else if (gatt == fragment.mWeightBluetoothGatt) {
            if (fragment.mWeightProtocolManager != null)
                fragment.mWeightProtocolManager!!.setResponse(if (status == BluetoothGatt.GATT_SUCCESS) characteristic.value else null)
        }

    }

    override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
        super.onCharacteristicWrite(gatt, characteristic, status)

        // Each completed write on the scale connection, whatever its status, enables notifications
        // on the scale's read characteristic and writes the descriptor again.
        if (gatt == fragment.mWeightBluetoothGatt) {
            if (fragment.mWeightReadCharacteristic != null) {

                gatt.setCharacteristicNotification(fragment.mWeightReadCharacteristic, true)
                val descriptor = fragment.mWeightReadCharacteristic?.getDescriptor(BtUtility.convertFromInteger(10498))
                if (descriptor != null) {
                    descriptor.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    gatt.writeDescriptor(descriptor)
                    fragment.setStatus(fragment.mContext.getString(R.string.write))
                }
            }
        }
    }
}
