/*
 * Switches the step-sync screen of FragmentStepsSyncProgress to Fitbit when the view is clicked.
 * It checks only the Fitbit radio button, shows the fit data panel in place of the Bluetooth sync
 * panel, hides both radio groups and stores Fitbit as the device in shared preferences. It then
 * builds a device id string and either removes the associated band or associates directly, with
 * type "8" and name "FitBit". Finally it hands the views to setUpFitBitBand.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton

import com.quavaRia.quavaRia.preferences.AppPreferences

internal class ShowDialogSyncBandClickListener(
    private val progress: FragmentStepsSyncProgress,
    private val rbBluetooth: RadioButton,
    private val rbFitbit: RadioButton,
    private val rbGoogleFit: RadioButton,
    private val rbGroupTwo: LinearLayout,
    private val rbGroupOne: LinearLayout,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        rbBluetooth.isChecked = false
        rbFitbit.isChecked = true
        rbGoogleFit.isChecked = false

        progress.rel_fit_data?.visibility = View.VISIBLE
        progress.rel_bt_sync?.visibility = View.GONE

        rbGroupTwo.visibility = View.GONE
        rbGroupOne.visibility = View.GONE

        AppPreferences.getMIntance().setStringInSharedPreference("devices", "Fitbit")

        // Stored device ids with the current timestamp appended
        val devices: String =
            if (progress.prefs?.getString(
                    "device_ids",
                    ""
                )?.isNotEmpty() == true
            ) {
                // The stored ids and the timestamp are joined with no separator, so stored "123"
                // and a time of 5000 ms give "1235000".
                progress.prefs?.getString(
                    "device_ids",
                    ""
                ).toString() + System.currentTimeMillis().toString()
            } else {
                System.currentTimeMillis().toString()
            }

        // A band already associated is removed first, otherwise the new one is associated directly
        if (AppPreferences.getMIntance().getStringFromSharedPreferce(
                "associatedDeviceBand"
            ).isNullOrEmpty().not()
        ) {
            // The stored band id is passed along with the new device string, so removal and the
            // new association go through one call.
            progress.callServiceRemoveDevice(
                AppPreferences.getMIntance().getStringFromSharedPreferce(
                    "associatedDeviceBand"
                )!!, devices, "8", "FitBit"
            )
        } else {
            progress.callServiceDeviceAssociation(devices, "8", "FitBit")
        }

        // The fragment's views are dereferenced with !!, so rel_fit_data, rel_bt_sync and
        // progressBar must be set before a click, or this throws.
        progress.setUpFitBitBand(
            progress.rel_fit_data!!,
            progress.rel_bt_sync!!,
            rbGroupTwo,
            rbGroupOne,
            progress.progressBar!!
        )
    }
}
