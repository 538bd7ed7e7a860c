/*
 * Handles the band option tap for FragmentStepsSyncProgress with the same flow as the FragmentAdd
 * handler. Without coarse location permission it only requests it, under code 221. With it, it
 * selects the band radio button and stores "Ideal smart". It then builds a device id from the
 * stored "device_ids" plus the current milliseconds, and either replaces the associated band or
 * associates a new one. Last, it sets up the band in the fragment. The model name comes from
 * R.string.ideabrand.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.app.ActivityCompat
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.preferences.AppPreferences

internal class SyncBandClickListener(private val progress: FragmentStepsSyncProgress, private val rbIdealBand: RadioButton, private val rbFitbit: RadioButton, private val rbGoogleFit: RadioButton, private val syncBandDialog: Dialog, private val rb_group_two: LinearLayout, private val rb_group_one: LinearLayout) : View.OnClickListener {

    override fun onClick(v: View) {
        // progress.activity is dereferenced without a check, so this listener must only fire while
        // the fragment is attached.
        if (ActivityCompat.checkSelfPermission(progress.activity!!, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(progress.activity!!,
                    arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), 221)
        } else {
            rbIdealBand.isChecked = true
            rbFitbit.isChecked = false
            rbGoogleFit.isChecked = false
            AppPreferences.getMIntance().setStringInSharedPreference("devices", "Ideal smart")
            // For example, a stored "ab" and time 5000 give "ab5000". A null prefs or empty stored
            // text leaves only the milliseconds.
            val deviceIds = if (!TextUtils.isEmpty(progress.prefs?.getString("device_ids", "")))
                progress.prefs?.getString("device_ids", "") + System.currentTimeMillis().toString()
            else
                System.currentTimeMillis().toString()
            val deviceModal = progress.getString(R.string.ideabrand)

            // Replace an already associated band, otherwise associate a new one
            if (!TextUtils.isEmpty(AppPreferences.getMIntance().getStringFromSharedPreferce("associatedDeviceBand"))) {
                val mac_id = AppPreferences.getMIntance().getStringFromSharedPreferce("associatedDeviceBand")!!
                // The previous band's id is passed along with the new id and model, so the
                // fragment can swap one for the other.
                progress.callServiceRemoveDevice(mac_id, deviceIds, "4", deviceModal)
            } else {
                progress.callServiceDeviceAssociation(deviceIds, "4", deviceModal)
            }

            // The fragment's list, fit data, sync views and progressBar must be non-null at this
            // point.
            progress.setUpIdealBand(syncBandDialog, progress.lv_bt_list!!, progress.rel_fit_data!!, progress.rel_bt_sync!!, rb_group_two, rb_group_one, progress.progressBar!!)
        }
    }
}
