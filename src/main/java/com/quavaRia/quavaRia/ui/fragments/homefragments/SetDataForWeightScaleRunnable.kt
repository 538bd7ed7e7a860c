/*
 * Runs on the UI side with one scale reading and turns it into the metric cards on a
 * FragmentHomeBase, reading and writing the fragment's fields directly. A non-null reading with
 * zero weight and zero body fat is shown as a connection error that hides the pager. Otherwise it
 * picks a unit from the user's measurement preference, rebuilds the shared `scaleDatas` list with
 * the non-zero metrics, and binds or refreshes the WeightAdapter. The first time this happens
 * while `apiCalled` is set and no `weightHandler` exists, it may register the device and schedules
 * SetDataForWeightScaleDelayedRunnable three seconds later.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.View
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.adapters.WeightAdapter
import com.quavaRia.quavaRia.hardwareDevicesManager.WeightProtocolManager
import com.quavaRia.quavaRia.pojo.WeightSyncResponse
import com.quavaRia.quavaRia.preferences.AppPreferences
import com.quavaRia.quavaRia.utils.AppUtils

/**
 * The reading is nullable, but only the error check guards against null; the else branch
 * dereferences it with `!!`.
 */
internal class SetDataForWeightScaleRunnable(
    val fragment: FragmentHomeBase,
    val dataForWeightScale: WeightProtocolManager.ScaleData?
) : Runnable {
    override fun run() {
        // Marks on the fragment that a reading has been handled, before either outcome.
        fragment.called=true
        // The flag is cleared before playing, so later runs stay silent until something sets
        // `soundPlay` again.
        if (fragment.soundPlay) {
            fragment.soundPlay = false
            fragment.playSound()
        }
        // Zero weight together with zero body fat is treated as a failed read rather than a real
        // measurement.
        if (dataForWeightScale != null && dataForWeightScale.weightInGrams == 0 && dataForWeightScale.bodyFatPercent == 0f) {
            fragment.tvScaleText?.setVisibility(View.VISIBLE)
            fragment.tvScaleStatus?.setText(fragment.mContext.getString(R.string.error_connecting))
            fragment.tvScaleText?.setText(fragment.mContext.getString(R.string.error_occured_try_again))
            fragment.progressBar?.setVisibility(View.GONE)
            fragment.viewPagers?.setVisibility(View.GONE)
            fragment.circlePageIndicater?.setVisibility(View.GONE)
        } else {
            // the multiplier converts the scale's grams into the user's preferred unit
            if (fragment.userModelResponse?.client?.measurementPreference.equals("metric", ignoreCase = true)) {
                // 1 g times 0.001 is 1 kg, so 72500 g displays as 72.5.
                fragment.unitweight = " KG";
                fragment.unitMultilier = 0.001f;
            } else if (fragment.userModelResponse?.client?.measurementPreference.equals("us", ignoreCase = true)) {
                fragment.unitweight = " LBS";
                // For example, 72500 g × 0.00220462 ≈ 159.83, which rounds to 159.8.
                fragment.unitMultilier = 0.00220462f;
            } else if (fragment.userModelResponse?.client?.measurementPreference.equals("uk", ignoreCase = true)) {
                fragment.unitweight = " St LB";
                // For example, 72500 g × 0.000157473 ≈ 11.42, which rounds to 11.4 under this
                // label.
                fragment.unitMultilier = 0.000157473f;
            } else {
                // Any other preference, including a missing client or preference, falls back to
                // pounds.
                fragment.unitweight = " LBS";
                fragment.unitMultilier = 0.00220462f;
            }
            // The adapter holds this same list instance, so clearing and refilling it here is what
            // `notifyDataSetChanged` later shows.
            fragment.scaleDatas.clear()

            var weightSyncResponse = WeightSyncResponse()
            // The weight is converted, rounded to one decimal and followed by the unit label.
            weightSyncResponse.data =
                (AppUtils.round((dataForWeightScale?.weightInGrams!! * fragment.unitMultilier).toDouble(), 1).toFloat()
                    .toString() + " " + fragment.unitweight)
            weightSyncResponse.type = fragment.mContext.getString(R.string.weight)
            // A zero weight gets no card; every card below is likewise added only when its value
            // is non-zero.
            if (dataForWeightScale.weightInGrams != 0) fragment.scaleDatas.add(
                weightSyncResponse
            )
            weightSyncResponse = WeightSyncResponse()
            weightSyncResponse.data =
                AppUtils.round(dataForWeightScale.bodyFatPercent.toDouble(), 1)
                    .toString() + " %"
            weightSyncResponse.type = fragment.mContext.getString(R.string.body_fat_1)

            weightSyncResponse = WeightSyncResponse()
            val fatMassTemp: Double = (dataForWeightScale.weightInGrams * fragment.unitMultilier
                    * (AppUtils.round(dataForWeightScale.bodyFatPercent.toDouble(), 1) * 0.01))
            weightSyncResponse.data =
                AppUtils.round(
                    (dataForWeightScale.weightInGrams * fragment.unitMultilier
                            - AppUtils.round(fatMassTemp, 1)), 1
                )
                    .toString() + fragment.unitweight
            weightSyncResponse.type =
                fragment.mContext.getString(R.string.fat_free_mass)

            weightSyncResponse = WeightSyncResponse()
            // The displayed weight is rounded first, then multiplied by the rounded fat
            // percentage. For example, 72.5 kg × 24.4% = 17.69, which rounds to 17.7 and matches
            // the shown weight.
            val fatMass: Double =
                AppUtils.round(
                    (AppUtils.round(
                        (dataForWeightScale.weightInGrams * fragment.unitMultilier).toDouble(),
                        1
                    ).toFloat() * AppUtils.round(
                        dataForWeightScale.bodyFatPercent.toDouble(),
                        1
                    ) * 0.01), 1
                )
            weightSyncResponse.data = fatMass.toString() + fragment.unitweight
            weightSyncResponse.type = fragment.mContext.getString(R.string.fat_mass)
            // A fat mass that rounds to 0.0 is left out.
            if (!TextUtils.isEmpty(weightSyncResponse.data) && fatMass != 0.0
            ) fragment.scaleDatas.add(weightSyncResponse)
            weightSyncResponse = WeightSyncResponse()
            weightSyncResponse.data = dataForWeightScale.waterPercent.toString() + " %"
            weightSyncResponse.type = fragment.mContext.getString(R.string.water_1)
            // The float goes through its string form and back to a double, so the card appears
            // only for a non-zero water value.
            if (!TextUtils.isEmpty(
                    dataForWeightScale.waterPercent.toString()
                ) && dataForWeightScale.waterPercent.toString().toDouble() != 0.0
            ) fragment.scaleDatas.add(
                weightSyncResponse
            )
            weightSyncResponse = WeightSyncResponse()
            weightSyncResponse.data = dataForWeightScale.musclePercent.toString() + " %"
            weightSyncResponse.type = fragment.mContext.getString(R.string.muscle_1)
            // Muscle follows the same non-zero rule as water.
            if (!TextUtils.isEmpty(
                    dataForWeightScale.musclePercent.toString()
                ) && dataForWeightScale.musclePercent.toString().toDouble() != 0.0
            ) fragment.scaleDatas.add(
                weightSyncResponse
            )
            weightSyncResponse = WeightSyncResponse()
            weightSyncResponse.data =
                AppUtils.round(
                    (dataForWeightScale.boneWeightInGrams * fragment.unitMultilier).toDouble(),
                    1
                )
                    .toString() + fragment.unitweight
            weightSyncResponse.type =
                fragment.mContext.getString(R.string.bone_weight)

            weightSyncResponse = WeightSyncResponse()
            weightSyncResponse.data =
                AppUtils.round(dataForWeightScale.visceraFatPercent.toDouble(), 1).toString() + " %"
            weightSyncResponse.type = fragment.mContext.getString(R.string.visceral_fat_1)
            // The test uses the rounded value, so a visceral fat value that rounds to 0.0 at one
            // decimal is skipped.
            if (!TextUtils.isEmpty(
                    AppUtils.round(dataForWeightScale.visceraFatPercent.toDouble(), 1).toString()
                ) && AppUtils.round(dataForWeightScale.visceraFatPercent.toDouble(), 1)
                    .toString().toDouble() != 0.0
            ) fragment.scaleDatas.add(
                weightSyncResponse
            )
            weightSyncResponse = WeightSyncResponse()
            weightSyncResponse.data = dataForWeightScale.basalMetabolicRate.toString()
            weightSyncResponse.type = fragment.mContext.getString(R.string.busal_metabolic_rate)

            // This value is always kilograms, whatever display unit was chosen above, and it is
            // what the delayed step receives.
            val weightInKg: Float = (dataForWeightScale.weightInGrams * 0.001).toFloat()
            // The adapter is created once and bound to the shared list. Later readings only notify
            // it, and the indicator is re-linked each time so its dot count follows the new number
            // of pages.
            if (fragment.weightAdapter == null) {
                fragment.weightAdapter = WeightAdapter(fragment.activity!! as Context, fragment.scaleDatas)
                fragment.viewPagers?.setAdapter(fragment.weightAdapter)
                if (fragment.viewPagers!!.adapter != null)
                    fragment.circlePageIndicater?.setViewPager(fragment.viewPagers!!)
            } else {
                fragment.weightAdapter?.notifyDataSetChanged()
                if (fragment.viewPagers!!.adapter != null)
                    fragment.circlePageIndicater?.setViewPager(fragment.viewPagers!!)
            }
            // Scheduling happens only with at least one card, no pending handler and `apiCalled`
            // set. Clearing `apiCalled` right away stops repeat readings from scheduling again.
            if (fragment.scaleDatas.size != 0
                && fragment.weightHandler == null
                && fragment.apiCalled
            ) {
                fragment.apiCalled = false

                // The association call is made only when no scale association is stored in
                // preferences and a device address is known.
                if (TextUtils.isEmpty(
                        AppPreferences.mIntance.getStringFromSharedPreferce(
                            "associatedDeviceScale"
                        )
                    )
                    && !TextUtils.isEmpty(fragment.deviceAddress)
                ) fragment.callServiceDeviceAssociation(
                    fragment.deviceAddress!!,
                    "2",
                    "QuavaRia Scale"
                )
                // A Handler built with no arguments uses the current thread's Looper, so the
                // delayed runnable runs on this same thread.
                fragment.weightHandler = Handler()

                // After 3000 ms the delayed runnable runs with this runnable and the weight in
                // kilograms.
                fragment.weightHandler!!.postDelayed(SetDataForWeightScaleDelayedRunnable(this,weightInKg),  3000)
            }
        }
    }
}
