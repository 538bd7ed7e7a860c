/*
 * Handles a tap on the band option in FragmentAdd. Without coarse location permission, the tap
 * only requests that permission. With it, the tap marks the band radio button and stores "Ideal
 * smart" as the device. It then builds a device id and asks the fragment either to replace the
 * previously associated band or to associate a new one. Finally it sets up the band with the
 * fragment's views.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.app.ActivityCompat
import com.quavaRia.quavaRia.preferences.AppPreferences

internal class IdealBandClickListener(private val fragment: FragmentAdd, private val rbIdealBand: RadioButton, private val rbFitbit: RadioButton, private val rbGoogleFit: RadioButton, private val syncBandDialog: Dialog?, private val rb_group_two: LinearLayout, private val rb_group_one: LinearLayout) : View.OnClickListener {

    override fun onClick(v: View) {
        if (fragment.activity != null) {
            // The result of this request goes to the activity under code 221. This click does
            // nothing more, so the user taps again after granting.
            if (ActivityCompat.checkSelfPermission(fragment.activity!!, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                    ActivityCompat.requestPermissions(fragment.activity!!, arrayOf(android.Manifest.permission.ACCESS_COARSE_LOCATION), 221)
            } else {
                // The three options are checked by hand, so only the band option stays selected.
                rbIdealBand.isChecked = true
                rbFitbit.isChecked = false
                rbGoogleFit.isChecked = false
                AppPreferences.getMIntance().setStringInSharedPreference("devices", "Ideal smart")
                var deviceId: String
                // The new id is the stored "device_ids" text with the current milliseconds
                // appended. For example, "ab" and 5000 give "ab5000". If prefs is null or the
                // stored text is empty, the id is the milliseconds alone.
                if (!TextUtils.isEmpty(fragment.prefs?.getString("device_ids", "")))
                    deviceId = fragment.prefs?.getString("device_ids", "") + System.currentTimeMillis().toString()
                else
                    deviceId = System.currentTimeMillis().toString()
                // A stored associatedDeviceBand means a band is already linked. That band is
                // removed together with the new id; otherwise the new id is associated directly.
                if (!TextUtils.isEmpty(AppPreferences.getMIntance().getStringFromSharedPreferce("associatedDeviceBand"))) {
                    val previeousDevice = AppPreferences.getMIntance().getStringFromSharedPreferce("associatedDeviceBand")!!
                    fragment.callServiceRemoveDevice(previeousDevice, deviceId, "4", "QuavaRiaBand")
                } else {
                    fragment.callServiceDeviceAssociation(deviceId, "4", "QuavaRiaBand")
                }
                // The fragment's list, fit data, sync views and progressBar must all be non-null
                // when the permission is already granted.
                fragment.setUpIdealBand(syncBandDialog, fragment.lv_bt_list!!, fragment.rel_fit_data!!, fragment.rel_bt_sync!!, rb_group_two, rb_group_one, fragment.progressBar!!)
            }
        }
    }
}
