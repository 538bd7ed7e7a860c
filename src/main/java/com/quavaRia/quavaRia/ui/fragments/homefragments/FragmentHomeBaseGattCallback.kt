/*
 * Receives Bluetooth GATT events for the band and scale connections held by FragmentHomeBase and
 * feeds them back into that fragment. After service discovery it finds the read and write
 * characteristics under one service, stores the read one on the fragment and hands the write one
 * to the matching protocol manager. The band gets notifications at once. The scale first has its
 * profile written and gets notifications only when that write completes. Incoming values and read
 * results go to a protocol manager by comparing the gatt object with the fragment's stored
 * connections, and failures are shown on the fragment's views through runOnUiThread.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.view.View

import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.hardwareDevicesManager.BtUtility
import com.orhanobut.logger.Logger

/**
 * Keeps no state of its own: every characteristic, connection, manager and view it touches is a
 * field of the given fragment.
 */
class FragmentHomeBaseGattCallback(private val fragment: FragmentHomeBase) : BluetoothGattCallback() {
    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        super.onConnectionStateChange(gatt, status, newState)
        // Events from any other device are ignored, and the status argument is not checked, so
        // connect and disconnect are reported from newState alone.
        if (gatt.device == fragment?.mFitbandDevice || gatt.device == fragment?.mWeightDevice) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                fragment?.setStatus("CONNECTED: " + gatt.device.name)
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Only the status text and a log entry change here; the gatt object is neither
                // closed nor cleared in this method.
                fragment.setStatus("DISCONNECTED")
                Logger.e("DISCONNETED: GattClose")
            }
        }
    }
    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        super.onServicesDiscovered(gatt, status)
        if (status == BluetoothGatt.GATT_SUCCESS) {
            // Only services whose UUID equals SERVICE_FITBAND_ALERT are searched, in band and
            // scale mode alike; the read and write characteristic UUIDs looked for inside it
            // depend on USE_FITBAND.
            val SERVICE_FITBAND_ALERT = BtUtility.convertFromInteger(0xFFF0)
            val SERVICE_PROPRIETARY = BtUtility.convertFromInteger(if (fragment.USE_FITBAND) 0xFFF0 else 0x1800)
            val CHAR_PROPRIETARY_READ = BtUtility.convertFromInteger(if (fragment.USE_FITBAND) 0xFFF7 else 0xFFF4)
            val CHAR_PROPRIETARY_WRITE = BtUtility.convertFromInteger(if (fragment.USE_FITBAND) 0xFFF6 else 0xFFF3)
            for (service in gatt.services) {
                if (SERVICE_FITBAND_ALERT == service.uuid) {
                    for (characteristic in service.characteristics) {
                        characteristic.descriptors
                        // A matching read characteristic goes to the band field or the scale field
                        // according to the mode; the other field keeps whatever it held before.
                        if (characteristic.uuid == CHAR_PROPRIETARY_READ) {
                            if (fragment.USE_FITBAND) {
                                fragment.mFitbandReadCharacteristic = characteristic
                            } else {
                                fragment.mWeightReadCharacteristic = characteristic
                            }
                        }
                        // The write characteristic is not kept on the fragment; it is passed to
                        // the protocol manager for the current mode, and nothing happens if that
                        // manager is null.
                        if (characteristic.uuid == CHAR_PROPRIETARY_WRITE) {
                            if (fragment.USE_FITBAND) {
                                fragment.mFitBandProtocolManager?.setWriteCharacteristic(characteristic)
                            } else {
                                fragment.mWeightProtocolManager?.setWriteCharacteristic(characteristic)
                            }
                        }
                    }
                }
            }
            // Band mode: turn on local notification delivery, then write ENABLE_NOTIFICATION_VALUE
            // to the characteristic's 0x2902 descriptor; the status text changes only if that
            // descriptor exists.
            if (fragment.mFitbandReadCharacteristic != null) {
                gatt.setCharacteristicNotification(fragment.mFitbandReadCharacteristic, true)
                val mDescriptorNofication: BluetoothGattDescriptor? =
                    fragment.mFitbandReadCharacteristic?.getDescriptor(BtUtility.convertFromInteger(0x2902))
                if (mDescriptorNofication != null) {
                    mDescriptorNofication.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    gatt.writeDescriptor(mDescriptorNofication)
                    fragment.setStatus(
                        fragment.mContext.getString(
                            R.string.water_only
                        )
                    )
                }
            }
            // For the scale, notifications are enabled later, in onCharacteristicWrite, once the
            // profile write completes, because Android GATT runs one operation at a time. In scale
            // mode, a null mWeightReadCharacteristic is handled as a failed scale connection.
            if (fragment.mWeightReadCharacteristic != null) {
                fragment.mWeightProtocolManager?.writeProfile()
            } else if (!fragment.USE_FITBAND) {
                // View calls are posted to the main thread because this callback does not run
                // there; each view is null-checked since the fragment's views may not exist.
                fragment.activity!!.runOnUiThread(object : Runnable {
                    override fun run() {
                        fragment.disconnect()
                        if (fragment.tvScaleText != null) {
                            fragment.tvScaleText!!.visibility = View.VISIBLE
                        }

                        if (fragment.tvScaleStatus != null) {
                            fragment.tvScaleStatus!!.text =
                                fragment.mContext.getString(R.string.error_connecting)
                        }
                        if (fragment.tvScaleText != null) {
                            fragment.tvScaleText!!.text =
                                fragment.mContext.getString(R.string.error_connecting_scale)
                        }
                        if (fragment.progressBar != null) {
                            fragment.progressBar!!.visibility = View.GONE
                        }
                        // noSrevice is set inside the posted runnable, so it becomes true only
                        // once the main thread has run it, after the disconnect.
                        fragment.noSrevice = true
                    }
                })
            }
        } else {
            // Service discovery failed: same disconnect as above, but the error views are skipped
            // when fragment.called is true, while noSrevice is set in both cases.
            fragment.activity!!.runOnUiThread(object : Runnable {
                override fun run() {
                    fragment.disconnect()
                    if (!fragment.called) {
                        if (fragment.tvScaleText != null) {
                            fragment.tvScaleText!!.visibility = View.VISIBLE
                        }

                        if (fragment.tvScaleStatus != null) {
                            fragment.tvScaleStatus!!.text =
                                fragment.mContext.getString(R.string.error_connecting)
                        }
                        if (fragment.tvScaleText != null) {
                            fragment.tvScaleText!!.text =
                                fragment.mContext.getString(R.string.error_connecting_scale)
                        }
                        if (fragment.progressBar != null) {
                            fragment.progressBar!!.visibility = View.GONE
                        }
                    }
                    fragment.noSrevice = true

                }
            })
        }
    }

    override fun onCharacteristicChanged(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic) {
        super.onCharacteristicChanged(gatt, characteristic)
        // Routing uses reference identity against the two stored gatt objects; a callback from any
        // other gatt is dropped.
        if (gatt === fragment.mFitbandBluetoothGatt) {
            fragment.mFitBandProtocolManager?.setResponse(characteristic.value)
        } else if (gatt === fragment.mWeightBluetoothGatt) {
            fragment.mWeightProtocolManager?.setResponse(characteristic.value)
        }
    }

    override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
        super.onCharacteristicRead(gatt, characteristic, status)
        if (gatt === fragment.mFitbandBluetoothGatt) {
            // A failed read is passed on as null, so the protocol manager receives null rather
            // than the characteristic's value.
            fragment.mFitBandProtocolManager?.setResponse(if (status == BluetoothGatt.GATT_SUCCESS) characteristic.value else null)
        } else if (gatt === fragment.mWeightBluetoothGatt) {
            fragment.mWeightProtocolManager?.setResponse(if (status == BluetoothGatt.GATT_SUCCESS) characteristic.value else null)
        }
    }

    override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
        super.onCharacteristicWrite(gatt, characteristic, status)
        // Runs after every completed write on the scale connection, whatever its status, not only
        // the profile write, so notification setup repeats each time while a scale read
        // characteristic is set.
        if (gatt === fragment.mWeightBluetoothGatt && fragment.mWeightReadCharacteristic != null) {
            gatt.setCharacteristicNotification(fragment.mWeightReadCharacteristic, true)
            val mDescriptorNofication: BluetoothGattDescriptor? =
                fragment.mWeightReadCharacteristic?.getDescriptor(BtUtility.convertFromInteger(0x2902))
            if (mDescriptorNofication != null) {
                mDescriptorNofication.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                gatt.writeDescriptor(mDescriptorNofication)
                fragment.setStatus(
                    fragment.mContext.getString(
                        R.string.water_only
                    )
                )
            }
        }
    }


    override fun onDescriptorRead(
        gatt: BluetoothGatt,
        descriptor: BluetoothGattDescriptor,
        status: Int
    ) {
        super.onDescriptorRead(gatt, descriptor, status)
        // Descriptor reads are only logged; nothing is forwarded to the fragment or a protocol
        // manager.
        Logger.e("onDescriptorRead: status = " + if (status == BluetoothGatt.GATT_SUCCESS) "SUCESS" else "FAILURE")
    }
}
