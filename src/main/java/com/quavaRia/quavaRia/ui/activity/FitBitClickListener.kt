/*
 * Handles the Fitbit choice in the band picker. It checks only the Fitbit radio, swaps the sync
 * panels and saves the choice. Then it either replaces the band already recorded under
 * associatedDeviceBand or associates a new one, with type code 8. Finally it hands the dialog and
 * views to setUpFitBitBand. The activity's lv_bt_list, rel_fit_data, rel_bt_sync and progressBar
 * must be set by then, because they are force-unwrapped.
 */
package com.quavaRia.quavaRia.ui.activity

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import com.quavaRia.quavaRia.preferences.AppPreferences

class FitBitClickListener(private val activity: SyncAddWaterActivity,
                          private val ideaBandRadio: RadioButton,
                          private val fitBitRadio: RadioButton,
                          private val otherRadio: RadioButton,
                          private val groupTwo: LinearLayout,
                          private val groupOne: LinearLayout,
                          private val stepsLabel: TextView,
                          private val syncBandDialog: Dialog) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        ideaBandRadio.isChecked = false
        fitBitRadio.isChecked = true
        otherRadio.isChecked = false
        if (activity.rel_fit_data != null) {
            activity.rel_fit_data?.visibility = View.VISIBLE
        }
        if (activity.rel_bt_sync != null)
            activity.rel_bt_sync?.visibility = View.GONE
        groupTwo.visibility = View.GONE
        groupOne.visibility = View.GONE
        AppPreferences.mIntance.setStringInSharedPreference("devices", "Fitbit")
        var deviceId: String
        val prefs = activity.prefs
        // The new id is the stored device_ids value followed by the current time in milliseconds;
        // for example, "abc" and 1000 give "abc1000". If prefs is null or the stored value is
        // empty, only the milliseconds are used.
        deviceId = if (!TextUtils.isEmpty(prefs?.getString("device_ids", ""))) {
            prefs?.getString("device_ids", "")
                .toString() + System.currentTimeMillis().toString()
        } else {
            System.currentTimeMillis().toString()
        }
        // A non-empty associatedDeviceBand means a band is already linked. In that case the remove
        // call gets both the old and the new id, instead of a plain association call.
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
                "8",
                "FitBit"
            )
        } else {
            activity.callServiceDeviceAssociation(deviceId, "8", "FitBit")
        }
        if (activity.tv_steps_measurement != null) {
            activity.tv_steps_measurement?.visibility = View.VISIBLE
        }
        stepsLabel.visibility = View.VISIBLE
        activity.setUpFitBitBand(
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
