/*
 * Merges the step-count delta points from a Google Fit read into hashMap, keeping one running
 * total per yyyy-MM-dd day. It then turns every day whose list is non-empty into a TotalStepsData
 * and appends it to the fragment's total_steps. Today's total also drives the step counter and
 * hides the progress bar. The list is reversed and sent through callSaveStepAll, at most 15
 * entries at first, with StepSaveRunnable posted one second later to send the rest. With no
 * entries at all, the header and counter show a failure message instead.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.os.Handler
import android.view.View
import com.app.basestructure.utils.Utility
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.result.DataReadResponse
import com.google.android.gms.tasks.OnSuccessListener
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.pojo.TotalStepsData
import java.util.Collections
import java.util.concurrent.TimeUnit

class ReadDataSuccessListener(
    val fragment: FragmentAdd,
    private val hashMap: HashMap<String, ArrayList<Int>>
) : OnSuccessListener<DataReadResponse> {
    override fun onSuccess(dataReadResponse: DataReadResponse) {
        val dataSet = dataReadResponse.getDataSet(DataType.TYPE_STEP_COUNT_DELTA)

        for (i in dataSet.dataPoints.indices) {
            val stepsList: ArrayList<Int> = ArrayList()
            // A point whose day is already in hashMap adds to that day's first value. For example,
            // a stored [1000] plus points of 300 and 200 on the same day becomes [1300], then
            // [1500].
            val stepCount = if (hashMap.containsKey(
                    Utility.getDateNew(
                        dataSet.dataPoints[i].getTimestamp(
                            TimeUnit.MILLISECONDS
                        ), "yyyy-MM-dd", 0
                    )
                )
            ) {
                hashMap[Utility.getDateNew(
                    dataSet.dataPoints[i].getTimestamp(
                        TimeUnit.MILLISECONDS
                    ), "yyyy-MM-dd", 0
                )]!![0] + dataSet.dataPoints[i].getValue(Field.FIELD_STEPS)
                    .asInt()
            } else {
                dataSet.dataPoints[i].getValue(Field.FIELD_STEPS).asInt()
            }
            stepsList.clear()
            stepsList.add(stepCount)
            // Each day's entry is replaced by a fresh one-element list, so only index 0 carries
            // the running total.
            hashMap[Utility.getDateNew(
                dataSet.dataPoints[i].getTimestamp(TimeUnit.MILLISECONDS),
                "yyyy-MM-dd",
                0
            )] = stepsList
        }
        val dates = ArrayList(hashMap.keys)

        for (j in dates.indices) {
            if (hashMap[dates[j]]!!.size > 0) {
                // Entries are appended to whatever total_steps already holds; this listener never
                // clears it.
                val stepModel = TotalStepsData()
                stepModel.calories = 0f
                stepModel.Date = dates[j]
                stepModel.steps = hashMap[dates[j]]!![0]
                fragment.total_steps.add(stepModel)
            }
            // A key matching today's date also overwrites fragment.total, so the counter shows
            // today's merged count.
            if (dates[j] == Utility.getCurrentDate("yyyy-MM-dd")) {
                fragment.progressBar?.visibility = View.GONE
                fragment.total = hashMap[dates[j]]!![0]
                fragment.tv_steps_count?.text = fragment.total.toString()
            }
        }
        if (fragment.total_steps.size > 0) {
            if (fragment.total == 0) {
                fragment.tv_steps_count?.text = "0"
            }
            fragment.tv_header_choose_band?.text = fragment.mContext.getString(R.string.sync_suc)
            // Reverses total_steps in place, including any entries it held before this call,
            // before it is split into batches.
            Collections.reverse(fragment.total_steps)
            // Steps are saved in batches: the first 15 now, the rest after a delay
            if (fragment.total_steps.size > 15) {
                fragment.callSaveStepAll(fragment.total_steps.subList(0, 15), true)
                Handler().postDelayed(StepSaveRunnable(this), (1 * 1000).toLong())
            } else {
                fragment.callSaveStepAll(fragment.total_steps, true)
            }
        } else {
            fragment.tv_header_choose_band?.text = fragment.mContext.getString(R.string.sync_failed)
            fragment.progressBar?.visibility = View.GONE
            fragment.tv_steps_count?.text = "Error, No data found in google fit account."
        }
    }
}
