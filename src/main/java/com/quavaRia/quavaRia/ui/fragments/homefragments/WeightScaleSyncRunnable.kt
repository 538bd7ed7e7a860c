/*
 * Turns one scale reading into the fragment's results pager once the fragment is attached. A
 * reading with zero weight and zero body fat shows an error and logs a sync_weight_dnf analytics
 * event. Any other reading reloads the user from the user_data preference, picks a unit label and
 * grams multiplier, and rebuilds scaleDatas from the non-zero weight, body fat, muscle, water and
 * visceral fat values. The first run creates the adapter and binds the pager and indicator; later
 * runs refresh them. With more than 3 entries, the first qualifying run may register the scale
 * device and schedules WeightScaleSliderRunnable three seconds later.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.adapters.WeightAdapter
import com.quavaRia.quavaRia.hardwareDevicesManager.WeightProtocolManager
import com.quavaRia.quavaRia.pojo.UserModelResponse
import com.quavaRia.quavaRia.pojo.WeightSyncResponse
import com.quavaRia.quavaRia.preferences.AppPreferences
import com.quavaRia.quavaRia.utils.AppUtils

class WeightScaleSyncRunnable(val fragment: FragmentAdd, val dataForWeightScale: WeightProtocolManager.ScaleData) : Runnable {
    override fun run() {
        // isAdded guards every view, getActivity and getString use below; for a detached fragment
        // the whole run does nothing.
        if (fragment.isAdded) {
            // soundPlay is cleared before playing, so the sound plays once until something sets
            // the flag again.
            if (fragment.soundPlay) {
                fragment.soundPlay = false
                fragment.playSound()
            }
            fragment.setCalls(true)
            // Zero grams together with zero body fat counts as a failed reading; this branch adds
            // nothing to scaleDatas and saves nothing.
            if (dataForWeightScale != null && dataForWeightScale.weightInGrams == 0 && dataForWeightScale.bodyFatPercent == 0f) {
                fragment.tvScaleText?.visibility = View.VISIBLE
                fragment.tvScaleText?.text = fragment.mContext.getString(R.string.error_cal_body)
                fragment.viewPager?.visibility = View.GONE
                fragment.circlePageIndicater?.visibility = View.GONE
                fragment.progressBar?.visibility = View.GONE
                val bundle = Bundle()
                // userModelResponse is force-unwrapped here, so this branch needs it loaded
                // already; only the else branch reloads it.
                bundle.putString(
                    "userName",
                    fragment.userModelResponse!!.firstName + " " + fragment.userModelResponse!!.lastName
                )
                bundle.putString(
                    "userId",
                    fragment.userModelResponse!!.id
                )
                FirebaseAnalytics.getInstance(fragment.mContext).logEvent("sync_weight_dnf", bundle)
            } else {
                // The user is re-read from the user_data JSON on every successful reading, so a
                // changed measurement preference applies from the next reading.
                fragment.userModelResponse = Gson().fromJson(

                    AppPreferences.getMIntance().getStringFromSharedPreferce("user_data"),
                    UserModelResponse::class.java
                )
                // Multipliers convert grams into the user's preferred unit
                if (fragment.userModelResponse?.client?.measurementPreference.equals("metric", ignoreCase = true)) {
                    // Metric: 70000 g × 0.001 = 70 before rounding.
                    fragment.unitweight = " KG"
                    fragment.unitMultilier = 0.001f
                } else if (fragment.userModelResponse?.client?.measurementPreference.equals("us", ignoreCase = true)) {
                    fragment.unitweight = " lbs"
                    // US: 70000 g × 0.00220462 ≈ 154.32 before rounding.
                    fragment.unitMultilier = 0.00220462f
                } else if (fragment.userModelResponse?.client?.measurementPreference.equals("uk", ignoreCase = true)) {
                    fragment.unitweight = " St lb"
                    // UK: 70000 g × 0.000157473 ≈ 11.02, a stone value shown with the " St lb"
                    // label.
                    fragment.unitMultilier = 0.000157473f
                } else {
                    // Any other or null preference, including a null user or client, falls back to
                    // the pound multiplier with the " LBS" label.
                    fragment.unitweight = " LBS"
                    fragment.unitMultilier = 0.00220462f
                }
                // scaleDatas is emptied and refilled in place, and the adds below fix its order:
                // weight, body fat, muscle, water, visceral fat.
                fragment.scaleDatas.clear()


                var weightSyncResponse = WeightSyncResponse()
                // Weight text is the rounded value in the chosen unit, then a space, then
                // unitweight; it is listed only when the grams are non-zero.
                weightSyncResponse.data = AppUtils.round(
                    (dataForWeightScale?.weightInGrams?.times(
                        fragment.unitMultilier
                    ))!!
                        .toDouble(), 1
                )
                    .toFloat().toString() + " " + fragment.unitweight
                weightSyncResponse.type = fragment.mContext.getString(R.string.weight)
                if (dataForWeightScale.weightInGrams != 0) fragment.scaleDatas.add(weightSyncResponse)


                // bodyFatResponse is held back and added only once fat mass is known.
                val bodyFatResponse = WeightSyncResponse()
                bodyFatResponse.data = "${AppUtils.round(dataForWeightScale.bodyFatPercent.toDouble(), 1)} %"
                bodyFatResponse.type = fragment.getString(R.string.body_fat_2)

                weightSyncResponse = WeightSyncResponse()
                val fatMassTemp = AppUtils.round(dataForWeightScale.weightInGrams * fragment.unitMultilier * (AppUtils.round(dataForWeightScale.bodyFatPercent.toDouble(), 1) * 0.01),
                        1)
                weightSyncResponse.data = AppUtils.round(dataForWeightScale.weightInGrams * fragment.unitMultilier -
                    fatMassTemp, 1).toString() + fragment.unitweight
                weightSyncResponse.type = fragment.mContext.getString(R.string.fat_free_mass)


                weightSyncResponse = WeightSyncResponse()
                // Fat mass multiplies the rounded weight in the chosen unit by the rounded
                // body-fat percent × 0.01. For example, 70.0 × 25.0 × 0.01 = 17.5 for a metric
                // user.
                val fat_mass = AppUtils.round(AppUtils.round(
                    dataForWeightScale?.weightInGrams?.times(
                        fragment.unitMultilier
                    )!!
                        .toDouble(), 1
                    )
                        .toFloat() * AppUtils.round(dataForWeightScale.bodyFatPercent.toDouble(), 1) * 0.01, 1)
                weightSyncResponse.data = "$fat_mass" + fragment.unitweight
                weightSyncResponse.type = fragment.mContext.getString(R.string.fat_mass)
                // Body fat is only listed when a non-zero fat mass was measured
                if (!TextUtils.isEmpty(weightSyncResponse.data) && fat_mass != 0.0)
                    fragment.scaleDatas.add(bodyFatResponse)


                weightSyncResponse = WeightSyncResponse()
                weightSyncResponse.data = "${dataForWeightScale.musclePercent} %"
                weightSyncResponse.type = fragment.getString(R.string.muscle_percentage)
                // Muscle is listed only when its text form parses to a non-zero number; water
                // below follows the same rule.
                if (!TextUtils.isEmpty(dataForWeightScale.musclePercent.toString()) && dataForWeightScale.musclePercent.toString().toDouble() != 0.0)
                    fragment.scaleDatas.add(weightSyncResponse)


                weightSyncResponse = WeightSyncResponse()
                weightSyncResponse.data = "${dataForWeightScale.waterPercent} %"
                weightSyncResponse.type = fragment.mContext.getString(R.string.water_percentage)
                if (!TextUtils.isEmpty(dataForWeightScale.waterPercent.toString()) && dataForWeightScale.waterPercent.toString().toDouble() != 0.0)
                    fragment.scaleDatas.add(weightSyncResponse)


                weightSyncResponse = WeightSyncResponse()
                weightSyncResponse.data =
                    "${AppUtils.round(dataForWeightScale.boneWeightInGrams * 0.001,1)}" + fragment.unitweight
                weightSyncResponse.type = fragment.mContext.getString(R.string.bone_weight)


                weightSyncResponse = WeightSyncResponse()
                weightSyncResponse.data =
                    AppUtils.round(
                        dataForWeightScale.visceraFatPercent.toDouble(), 1
                    ).toString() + " %"
                weightSyncResponse.type = fragment.mContext.getString(R.string.visceral_fat_1)
                // Visceral fat is checked after rounding, so a value that rounds to zero is left
                // out.
                if (!TextUtils.isEmpty(AppUtils.round(dataForWeightScale.visceraFatPercent.toDouble(), 1).toString())
                    && AppUtils.round(
                        dataForWeightScale.visceraFatPercent.toDouble(), 1
                    ).toString().toDouble() != 0.0
                )
                    fragment.scaleDatas.add(weightSyncResponse)


                weightSyncResponse = WeightSyncResponse()
                weightSyncResponse.data = "${dataForWeightScale.basalMetabolicRate}"
                weightSyncResponse.type = fragment.mContext.getString(R.string.busal_metabolic_rate)

                // weightInKg is always in kilograms, whatever unit is displayed, and is the value
                // WeightScaleSliderRunnable saves.
                val weightInKg = (dataForWeightScale.weightInGrams * 0.001).toFloat()

                if (fragment.weightAdapter == null) {
                    // getActivity()!! relies on the fragment being attached, which the isAdded
                    // check above ensures.
                    fragment.weightAdapter = WeightAdapter(fragment.getActivity()!!, fragment.scaleDatas)
                    fragment.viewPager?.adapter = fragment.weightAdapter
                    if (fragment.viewPager!!.adapter != null && fragment.circlePageIndicater != null) {
                        fragment.circlePageIndicater!!.setViewPager(fragment.viewPager!!)
                    }
                } else {
                    // Later readings reuse the existing adapter and bind the indicator to the
                    // pager again.
                    fragment.weightAdapter?.notifyDataSetChanged()
                    if (fragment.viewPager!!.adapter != null && fragment.circlePageIndicater != null)
                        fragment.circlePageIndicater!!.setViewPager(fragment.viewPager!!)
                }
                // The slider starts only with more than 3 entries, that is, at least four of the
                // five possible, and only while weightHandler is null and apiCalled is true.
                if (fragment.scaleDatas.size > 3) {
                    if (fragment.weightHandler == null && fragment.apiCalled) {
                        // The association call runs only when nothing is stored under
                        // associatedDeviceScale and a device address is known.
                        if (TextUtils.isEmpty(
                                AppPreferences.getMIntance().getStringFromSharedPreferce(
                                    "associatedDeviceScale"
                                )
                            ) && !TextUtils.isEmpty(
                                fragment.deviceAddress
                            )
                        ) {
                            fragment.callServiceDeviceAssociation(
                                fragment.deviceAddress!!,
                                "2",
                                "QuavaRia Scale"
                            )
                        }
                        // Clearing apiCalled and creating weightHandler keep later readings out of
                        // this block while those values stay set.
                        fragment.apiCalled = false
                        fragment.weightHandler = Handler()
                        // The slider setup and the weight save run 3000 ms later on this Handler's
                        // thread.
                        fragment.weightHandler!!.postDelayed(
                            WeightScaleSliderRunnable(
                                this,
                                weightInKg
                            ), (3 * 1000).toLong()
                        )

                    }
                }
            }
        }
    }
}
