/*
 * Handles the choice of the Idea band in the band picker, which needs coarse location permission.
 * Without it, the click only requests the permission under request code 221 and changes nothing
 * else, so the band is set up only on a click made after permission is granted. With permission it
 * follows the Fitbit handler, using type code 4 and setUpIdealBand. The radio state, saved device
 * name, association or replacement call and panel setup run in that order.
 */
package com.quavaRia.quavaRia.ui.activity

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.pm.PackageManager
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.core.app.ActivityCompat

import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.preferences.AppPreferences

class IdeaBandClickListener(
    private val activity: SyncAddWaterActivity,
    private val ideaBandRadio: RadioButton,
    private val fitBitRadio: RadioButton,
    private val otherRadio: RadioButton,
    private val stepsLabel: TextView,
    private val syncBandDialog: Dialog,
    private val groupTwo: LinearLayout,
    private val groupOne: LinearLayout
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // activity.activity is force-unwrapped here and cast to Activity for the request, so this
        // handler must not run before that reference is set.
        if (ActivityCompat.checkSelfPermission(
                activity.activity!!,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Trigger the request for permission.
            ActivityCompat.requestPermissions(
                activity.activity!! as Activity,
                arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
                221
            )
        } else {
            ideaBandRadio.isChecked = true
            fitBitRadio.isChecked = false
            otherRadio.isChecked = false
            // The devices preference stores the idea_smart text, while the server calls below send
            // the ideabrand text; the two come from different string resources.
            AppPreferences.mIntance.setStringInSharedPreference(
                "devices",
                activity.getStringFromResource(R.string.idea_smart)
            )
            var deviceId: String
            val pref = activity.prefs
            // The id follows the same rule as in the Fitbit handler: the stored device_ids value
            // plus the current milliseconds, or the milliseconds alone when that value is empty or
            // prefs is null.
            deviceId = if (!TextUtils.isEmpty(pref?.getString("device_ids", ""))) {
                pref?.getString("device_ids", "")
                    .toString() + System.currentTimeMillis().toString()
            } else {
                System.currentTimeMillis().toString()
            }
            val strDevice = activity.getString(R.string.ideabrand)
            // If a band is already linked in associatedDeviceBand, it is replaced through the
            // remove call; otherwise the new id is simply associated.
            if (!TextUtils.isEmpty(
                    AppPreferences.mIntance
                        .getStringFromSharedPreferce("associatedDeviceBand")
                )
            ) {
                val lastDeviceId: String? =
                    AppPreferences.mIntance
                        .getStringFromSharedPreferce("associatedDeviceBand")
                activity.callServiceRemoveDevice(
                    lastDeviceId!!,
                    deviceId,
                    "4",
                    strDevice
                )
            } else {
                activity.callServiceDeviceAssociation(deviceId, "4", strDevice)
            }
            if (activity.tv_steps_measurement != null) {
                activity.tv_steps_measurement?.visibility = View.VISIBLE
            }
            stepsLabel.visibility = View.VISIBLE
            // The list, panels and progress bar are force-unwrapped, so they must already be bound
            // on the activity.
            activity.setUpIdealBand(
                syncBandDialog,
                activity.lv_bt_list!!,
                activity.rel_fit_data!!,
                activity.rel_bt_sync!!,
                groupTwo,
                groupOne,
                activity.progressBar!!
            )
        }

    }

}
