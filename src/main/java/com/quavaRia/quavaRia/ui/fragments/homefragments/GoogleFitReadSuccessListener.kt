/*
 * Turns a Google Fit step-count read into per-day totals and saves them through the fragment.
 * onSuccess adds each data point's step delta to hashMap under its yyyy-MM-dd day and copies every
 * non-empty day into progress.total_steps. It then shows today's total, reverses the list and
 * hands it to callSaveStepAll: in one call for up to 15 records, or as the first 15 now and the
 * rest from ReadDataSaveDelayedRunnable 500 ms later. hashMap comes from the caller, and any
 * counts it already holds are added to.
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
import java.util.concurrent.TimeUnit

internal class GoogleFitReadSuccessListener(val progress: FragmentStepsSyncProgress, private val hashMap: HashMap<String, ArrayList<Int>>) : OnSuccessListener<DataReadResponse> {
    override fun onSuccess(dataReadResponse: DataReadResponse) {
        val dataSet = dataReadResponse.getDataSet(DataType.TYPE_STEP_COUNT_DELTA)

        // Sum the step deltas per day
        for (i in dataSet.dataPoints.indices) {
            var stepCount = 0
            var stepsList = ArrayList<Int>()
            // Each list holds one running total at index 0; for example, points of 120 and 80 on
            // the same day leave [200].
            if (hashMap.containsKey(Utility.getDateNew(dataSet.dataPoints[i].getTimestamp(TimeUnit.MILLISECONDS), "yyyy-MM-dd", 0))) {
                stepsList = hashMap[Utility.getDateNew(dataSet.dataPoints[i].getTimestamp(TimeUnit.MILLISECONDS), "yyyy-MM-dd", 0)]!!
                stepCount = stepsList[0] + dataSet.dataPoints[i].getValue(Field.FIELD_STEPS).asInt()
            } else {
                stepCount = dataSet.dataPoints[i].getValue(Field.FIELD_STEPS).asInt()
            }
            // Clearing and re-adding keeps the list at one element, and it reuses the stored list
            // when the day already exists.
            stepsList.clear()
            stepsList.add(stepCount)
            hashMap[Utility.getDateNew(dataSet.dataPoints[i].getTimestamp(TimeUnit.MILLISECONDS), "yyyy-MM-dd", 0)] = stepsList
        }

        // Order follows HashMap iteration, so total_steps is not sorted by date, and reverse()
        // below only flips that order.
        val tDate = ArrayList(hashMap.keys)

        for (j in tDate.indices) {
            if (hashMap[tDate[j]]!!.size > 0) {
                val dData = TotalStepsData()
                dData.calories = 0f
                dData.Date = tDate[j]
                dData.steps = hashMap[tDate[j]]!![0]
                progress.total_steps.add(dData)
            }


            // total is set only when today has a key; otherwise it keeps its earlier value.
            if (tDate[j] == Utility.getCurrentDate("yyyy-MM-dd")) {
                progress.progressBar?.visibility = View.GONE
                progress.total = hashMap[tDate[j]]!![0].toFloat()
                progress.tv_steps_count?.text = progress.total.toString()
            }
        }

        if (progress.total_steps.size > 0) {
            if (progress.total.toInt() == 0) {
                progress.tv_steps_count?.text = "0"
            }

            progress.tvHeaderChooseBand?.text = progress.getString(R.string.sync_suc)
            progress.progressBar?.visibility = View.GONE
            progress.total_steps.reverse()
            if (progress.total_steps.size > 15) {
                // This passes a subList view of total_steps, not a copy.
                progress.callSaveStepAll(progress.total_steps.subList(0, 15), true)

                // The rest is saved after 500 ms.
                Handler().postDelayed(ReadDataSaveDelayedRunnable(this), 500)
            } else {
                progress.callSaveStepAll(progress.total_steps, true)
            }
        } else {
            progress.tvHeaderChooseBand?.text = progress.getString(R.string.sync_failed)
            progress.progressBar?.visibility = View.GONE
            progress.tv_steps_count?.text = progress.getString(R.string.error_google_fit)
        }
    }
}
