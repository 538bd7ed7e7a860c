/*
 * Runs on behalf of SyncAddWeightActivity to turn one WeightProtocolManager.ScaleData reading into
 * the pages of the weight pager, then ends the scale connection. The activity's soundPlay flag
 * gates the whole body, so only the first run after the flag is set does any work. A reading with
 * zero weight and zero body fat switches the screen to an error. Otherwise the unit comes from the
 * stored user profile, scaleDatas is rebuilt, the adapter and indicator are bound and page cycling
 * is scheduled. The result is then routed by login type, and setting isDataSynced here is what
 * SyncWeightFinishRunnable later checks.
 */
package com.quavaRia.quavaRia.ui.activity.syncweight

import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button

import com.google.gson.Gson
import com.quavaRia.quavaRia.IdealAppController
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.adapters.WeightAdapter
import com.quavaRia.quavaRia.hardwareDevicesManager.WeightProtocolManager
import com.quavaRia.quavaRia.pojo.UserModelResponse
import com.quavaRia.quavaRia.pojo.WeightSyncResponse
import com.quavaRia.quavaRia.preferences.AppPreferences
import com.quavaRia.quavaRia.utils.AppUtils

internal class SetDataForWeightScaleRunnable(
    private val syncActivity: SyncAddWeightActivity,
    private val scaleData: WeightProtocolManager.ScaleData,
) : Runnable {

    override fun run() {
        // Clearing soundPlay first makes the runnable one-shot: a later post before the activity
        // sets the flag again does nothing, and canShowProgress is switched off with it.
        if (syncActivity.soundPlay) {
            syncActivity.soundPlay = false
            syncActivity.canShowProgress = false
            syncActivity.playSound()
            Log.i("SyncWeight", "Play Sound")
            AppUtils.appendLog("Play Sound\n")

            // Converted to Double once, so every later rounding of the fat percentage starts from
            // the same value.
            val bodyFatPercentage: Double = scaleData.bodyFatPercent.toDouble()
            // Zero weight together with zero fat counts as a failed reading: the error text
            // replaces the pager and progress, a dnf event is pushed and the scale is
            // disconnected, and isDataSynced is left unset.
            if (scaleData.weightInGrams == 0 && scaleData.bodyFatPercent == 0.0f) {
                AppUtils.appendLog("Error weight zero body fat zero\n")
                IdealAppController.pushEvent("sync_weight_dnf")
                Log.e("Event Pushed", "sync_weight_dnf")
                syncActivity.tvScaleText?.setVisibility(View.VISIBLE)
                syncActivity.tvScaleText?.setText(syncActivity.getString(R.string.error_cal_body))
                syncActivity.viewPager?.setVisibility(View.GONE)
                syncActivity.circlePageIndicater?.setVisibility(View.GONE)
                syncActivity.progressBar?.setVisibility(View.GONE)
                syncActivity.tv_time_text?.setVisibility(View.GONE)
                syncActivity.tvScaleText?.setVisibility(View.VISIBLE)
                syncActivity.tvScaleStatus?.setText(syncActivity.getString(R.string.error))

                this@SetDataForWeightScaleRunnable.syncActivity.disconnectFull()
            } else {
                IdealAppController.pushEvent("sync_weight_success")
                Log.e("Event Pushed", "sync_weight_success")
                // The profile is read back from the JSON stored under "user_data". A missing
                // client or preference leaves measurementPreference null, which matches none of
                // the names and lands in the final else.
                syncActivity.userModelResponse = Gson().fromJson<UserModelResponse>(
                    AppPreferences.getMIntance()
                        .getStringFromSharedPreferce("user_data"),
                    UserModelResponse::class.java
                )
                // Unit label and grams-to-unit multiplier follow the user's measurement preference
                val measurementPreference: String? =
                    syncActivity.userModelResponse?.client?.measurementPreference
                // The multipliers convert grams. Metric uses 0.001 for kilograms, "us" and the
                // fallback use 0.00220462 for pounds, and "uk" uses 0.000157473 for stones. For
                // 70000 g that gives 70.0, about 154.3 and about 11.0. Matching ignores case.
                if (measurementPreference.equals("metric", ignoreCase = true)) {
                    syncActivity.unitweight = " KG"
                    syncActivity.unitMultilier = 0.001f
                } else {
                    if (measurementPreference.equals("us", ignoreCase = true)) {
                        syncActivity.unitweight = " lbs"
                        syncActivity.unitMultilier = 0.00220462f
                    } else {
                        if (measurementPreference.equals("uk", ignoreCase = true)) {
                            syncActivity.unitweight = " St lb"
                            syncActivity.unitMultilier = 0.000157473f
                        } else {
                            syncActivity.unitweight = " LBS"
                            syncActivity.unitMultilier = 0.00220462f
                        }
                    }
                }

                // The list is emptied and refilled on each good reading, so pages from an earlier
                // reading do not remain.
                syncActivity.scaleDatas.clear()
                val weight =
                    WeightSyncResponse()
                // The weight text is the converted value passed through AppUtils.round with 1,
                // followed by a space and the unit label, which itself begins with a space.
                weight.data =
                    (AppUtils.round(
                        (scaleData.weightInGrams * syncActivity.unitMultilier).toDouble(),
                        1
                    )
                        .toFloat()
                        .toString() + " " + syncActivity.unitweight)
                weight.type = syncActivity.getString(R.string.weight)
                // A zero weight with a non-zero fat reading gets no weight page.
                if (scaleData.weightInGrams != 0) this@SetDataForWeightScaleRunnable.syncActivity.scaleDatas
                    .add(weight)

                val bodyFat = WeightSyncResponse()
                // bodyFatPercentage and dieterBodyFat receive the same rounded percentage here,
                // and the coach quick read branch later overwrites dieterBodyFat.
                this@SetDataForWeightScaleRunnable.syncActivity.bodyFatPercentage =
                    AppUtils.round(
                        bodyFatPercentage, 1
                    )
                this@SetDataForWeightScaleRunnable.syncActivity.dieterBodyFat =
                    AppUtils.round(
                        bodyFatPercentage, 1
                    )
                bodyFat.data =
                    (AppUtils.round(
                        bodyFatPercentage,
                        1
                    )
                        .toString() + " %")
                bodyFat.type = syncActivity.getString(R.string.body_fat_2)
                val fatFreeMass = WeightSyncResponse()
                // Fat-free mass is weight minus weight times the fat fraction, in the chosen unit.
                // For metric, 70000 g and 25.3 %: bodyFatCal = 70.0 × 0.253 = 17.71, rounded to
                // 17.7, so fatMassFFM = 52.3.
                val actualWeightFFM: Double =
                    (scaleData.weightInGrams * syncActivity.unitMultilier).toDouble()
                val bodyFatCal: Double = actualWeightFFM * (0.01 *
                        AppUtils.round(
                            bodyFatPercentage,
                            1
                        ))
                val fatMassFFM: Double = AppUtils.round(actualWeightFFM - AppUtils.round(
                    bodyFatCal,
                    1
                ), 1)
                fatFreeMass.data = (fatMassFFM.toString() + syncActivity.unitweight)
                fatFreeMass.type = syncActivity.getString(R.string.fat_free_mass)
                val fatMass = WeightSyncResponse()
                // Fat mass rounds the converted weight first, multiplies it by the rounded
                // percentage and 0.01, then rounds again. With the numbers above, 70.0 × 25.3 ×
                // 0.01 = 17.71, which gives 17.7.
                val fatMassDouble: Double = AppUtils.round(
                    AppUtils.round((scaleData.weightInGrams
                            * syncActivity.unitMultilier).toDouble(), 1).toFloat()
                            * AppUtils.round(bodyFatPercentage, 1) * 0.01,
                    1
                )
                fatMass.data = (fatMassDouble.toString() + syncActivity.unitweight)
                fatMass.type = syncActivity.getString(R.string.fat_mass)
                // The body fat page is added only when this fat mass is non-zero, which also
                // leaves it out whenever the weight is zero.
                if (!TextUtils.isEmpty(fatMass.data) && fatMassDouble != 0.0) this@SetDataForWeightScaleRunnable.syncActivity.scaleDatas
                    .add(bodyFat)

                //musclePercentage
                val musclePercentage = WeightSyncResponse()
                musclePercentage.data =
                    (scaleData.musclePercent
                        .toString() + " %")
                musclePercentage.type = syncActivity.getString(R.string.muscle_percentage)
                // The muscle page is listed only when the value, parsed back from its own string,
                // is not zero. The water page below follows the same rule.
                if (!TextUtils.isEmpty(
                        scaleData.musclePercent
                            .toString()
                    ) && scaleData.musclePercent
                        .toString().toDouble() != 0.0
                ) this@SetDataForWeightScaleRunnable.syncActivity.scaleDatas
                    .add(musclePercentage)

                val waterPercentage = WeightSyncResponse()
                waterPercentage.data =
                    (scaleData.waterPercent.toString() + " %")
                waterPercentage.type = syncActivity.getString(R.string.water_percentage)
                if (!TextUtils.isEmpty(
                        scaleData.waterPercent
                            .toString()
                    ) && scaleData.waterPercent
                        .toString().toDouble() != 0.0
                ) this@SetDataForWeightScaleRunnable.syncActivity.scaleDatas
                    .add(waterPercentage)

                val boneWeight = WeightSyncResponse()
                boneWeight.data =
                    (AppUtils.round(
                        (scaleData.boneWeightInGrams * 0.001),
                        1
                    ).toString() + syncActivity.unitweight)
                boneWeight.type = syncActivity.getString(R.string.bone_weight)

                val visceralFat = WeightSyncResponse()
                visceralFat.data =
                    (AppUtils.round(
                        scaleData.visceraFatPercent.toDouble(),
                        1
                    ).toString() + " %")
                visceralFat.type = syncActivity.getString(R.string.visceral_fat_1)

                val basalMetabolicRate = WeightSyncResponse()
                basalMetabolicRate.data =
                    scaleData.basalMetabolicRate.toString()
                basalMetabolicRate.type = syncActivity.getString(R.string.busal_metabolic_rate)
                // actualWeight is always in kilograms whatever the unit preference, and it feeds
                // the coach fields, the Done listener and the save call below.
                val actualWeight = (scaleData.weightInGrams * 0.001).toFloat()
                // If every page was filtered out, nothing below runs and isDataSynced stays false,
                // so SyncWeightFinishRunnable shows the error once the countdown ends.
                if (this@SetDataForWeightScaleRunnable.syncActivity.scaleDatas.size != 0) {
                    this@SetDataForWeightScaleRunnable.syncActivity.isDataSynced = true
                    // The adapter is built on the first good reading and kept afterwards; later
                    // readings only notify it. The indicator is rebound to the pager in both
                    // cases.
                    if (syncActivity.weightAdapter == null) {
                        syncActivity.weightAdapter =
                            WeightAdapter(
                                this@SetDataForWeightScaleRunnable.syncActivity.getActivity()!!,
                                this@SetDataForWeightScaleRunnable.syncActivity.scaleDatas
                            )
                        syncActivity.viewPager?.adapter = syncActivity.weightAdapter
                        if (syncActivity.viewPager!!.getAdapter() != null) {
                            syncActivity.circlePageIndicater?.setViewPager(
                                syncActivity.viewPager!!
                            )
                        }
                    } else {
                        syncActivity.weightAdapter?.notifyDataSetChanged()
                        if (syncActivity.viewPager!!.getAdapter() != null) {
                            syncActivity.circlePageIndicater?.setViewPager(
                                syncActivity.viewPager!!
                            )
                        }
                    }

                    // The association call is made only when nothing is stored under
                    // "associatedDeviceScale", the login type is not exactly "COACH"
                    // (case-sensitive) and the activity holds a device address.
                    if (TextUtils.isEmpty(
                            AppPreferences.getMIntance()
                                .getStringFromSharedPreferce(
                                    "associatedDeviceScale"
                                )
                        )
                        && !this@SetDataForWeightScaleRunnable.syncActivity.loginType.equals(
                            "COACH",
                            ignoreCase = false
                        )
                        && !TextUtils.isEmpty(syncActivity.deviceAddress)
                    ) {
                        this@SetDataForWeightScaleRunnable.syncActivity.callServiceDeviceAssociation(
                            syncActivity.deviceAddress!!,
                            "2",
                            "QuavaRia Scale"
                        )
                    }
                    val weightItem: Int = syncActivity.scaleDatas.size
                    // An offscreen limit equal to the item count keeps every page loaded while the
                    // pager cycles.
                    syncActivity.viewPager?.setOffscreenPageLimit(weightItem)

                    // Handler() binds to the calling thread's looper. CyclePageRunnable receives
                    // the item count and this same handler and first runs after 3000 ms.
                    val scaleSyncDelayHandler = Handler()
                    scaleSyncDelayHandler.postDelayed(
                        CyclePageRunnable(
                            syncActivity,
                            weightItem,
                            scaleSyncDelayHandler
                        ), 3000
                    )

                    syncActivity.tvScaleText?.setVisibility(View.GONE)
                    syncActivity.viewPager?.setVisibility(View.VISIBLE)
                    syncActivity.circlePageIndicater?.setVisibility(View.VISIBLE)
                    syncActivity.tvScaleStatus?.setText(syncActivity.getString(R.string.scale_sync))
                    syncActivity.progressBar?.setVisibility(View.GONE)

                    Log.i("SyncWeight", "scale synced")
                    AppUtils.appendLog("scale synced\n")
                    // The scale is disconnected once the pages are shown, before the result is
                    // routed by login type.
                    this@SetDataForWeightScaleRunnable.syncActivity.disconnectFull()

                    // Login type and sync type are compared case-sensitively.
                    if (this@SetDataForWeightScaleRunnable.syncActivity.loginType.equals(
                            "COACH",
                            ignoreCase = false
                        )
                    ) {
                        if (this@SetDataForWeightScaleRunnable.syncActivity.syncType.equals(
                                "quick_read",
                                ignoreCase = false
                            )
                        ) {
                            // In quick read the Done button on the sync dialog is only made
                            // visible, so it keeps its existing text and listener.
                            val doneButton: Button =
                                this@SetDataForWeightScaleRunnable.syncActivity.dialogSyncWeight
                                    ?.findViewById<View>(R.id.button_done) as Button
                            doneButton.visibility = View.VISIBLE
                            // Values are stored scaled by 1000. With 70.0 kg and 25.3 % fat,
                            // dieterWeight is 70000, fat-free mass is about (1 − 0.253) × 70 ×
                            // 1000 ≈ 52290 (toInt truncates), fat mass is about 17710 and
                            // dieterBodyFat is 25300.0. Water, muscle, visceral fat and metabolic
                            // rate are also multiplied by 1000, while bone weight stays in grams.
                            this@SetDataForWeightScaleRunnable.syncActivity.dieterWeight =
                                (actualWeight * 1000.0).toInt()
                            this@SetDataForWeightScaleRunnable.syncActivity.dieterFatFreeMass =
                                ((1 - this@SetDataForWeightScaleRunnable.syncActivity.bodyFatPercentage * 0.01) * actualWeight * 1000.0).toInt()
                            this@SetDataForWeightScaleRunnable.syncActivity.dieterBodyFat =
                                1000.0 * this@SetDataForWeightScaleRunnable.syncActivity
                                    .bodyFatPercentage
                            this@SetDataForWeightScaleRunnable.syncActivity.dieterFatMassWeight =
                                (actualWeight * this@SetDataForWeightScaleRunnable.syncActivity.bodyFatPercentage * 0.01 * 1000.0).toInt()
                            this@SetDataForWeightScaleRunnable.syncActivity.dieterWaterPercentage =
                                scaleData.waterPercent * 1000f
                            this@SetDataForWeightScaleRunnable.syncActivity.dieterMusclePercentage =
                                scaleData.musclePercent * 1000f
                            this@SetDataForWeightScaleRunnable.syncActivity.dieterBoneWeight =
                                scaleData.boneWeightInGrams
                            this@SetDataForWeightScaleRunnable.syncActivity.dieterVisceralFatPercentage =
                                scaleData.visceraFatPercent * 1000f
                            this@SetDataForWeightScaleRunnable.syncActivity.dieterBasalMetabolicRate =
                                scaleData.basalMetabolicRate * 1000f
                        } else {
                            // Outside quick read, the Done button is relabelled and its click goes
                            // to WeightDoneClickListener, together with the kilogram weight and
                            // the raw reading.
                            val doneButton: Button =
                                (this@SetDataForWeightScaleRunnable.syncActivity.dialogSyncWeight
                                    ?.findViewById<View>(
                                        R.id.button_done
                                    ) as Button)
                            doneButton.setText("Done")
                            doneButton.setVisibility(View.VISIBLE)
                            doneButton.setOnClickListener(
                                WeightDoneClickListener(
                                    syncActivity,
                                    doneButton,
                                    actualWeight,
                                    scaleData
                                )
                            )
                        }
                    } else {
                        // Non-coach logins save at once, passing the weight in kilograms and the
                        // rounded body fat percentage.
                        this@SetDataForWeightScaleRunnable.syncActivity.callSaveAllWeightApi(
                            scaleData, actualWeight.toDouble(),
                            AppUtils.round(bodyFatPercentage, 1)
                        )
                    }
                }
            }
        }
    }
}
