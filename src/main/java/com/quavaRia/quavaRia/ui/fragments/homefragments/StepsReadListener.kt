/*
 * Turns a Google Fit step-count read into daily totals and sends them through the fragment. Each
 * data point's timestamp is formatted as a yyyy-MM-dd key, and its steps are summed into a
 * one-element list in the caller's map, so totals already in that map are added to. Each non-empty
 * map entry then becomes a TotalStepsData appended to fragment.total_steps, and that list is
 * passed to callSaveStepAll in one or two batches.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.os.Handler

import com.app.basestructure.utils.Utility
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.google.android.gms.fitness.result.DataReadResponse
import com.google.android.gms.tasks.OnSuccessListener
import com.quavaRia.quavaRia.pojo.TotalStepsData

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit

class StepsReadListener(
    private val fragment: FragmentHomeBase,
    private val hashMap: HashMap<String, ArrayList<Any>>
) : OnSuccessListener<DataReadResponse> {
    override fun onSuccess(dataReadResponse: DataReadResponse) {
        val dataSet =
            dataReadResponse.getDataSet(DataType.TYPE_STEP_COUNT_DELTA)
        for ((i, dp) in dataSet.getDataPoints().withIndex()) {
            var steps: Int
            var list: ArrayList<Any>
            // Points on the same day accumulate: with 120 and then 80 steps on one day, the first
            // creates [120] and the second reads 120, adds 80 and leaves [200].
            if (hashMap.containsKey(
                    Utility.getDateNew(
                        dataSet.getDataPoints()
                            .get(i).getTimestamp(
                                TimeUnit.MILLISECONDS
                            ), "yyyy-MM-dd", 0
                    )
                )
            ) {
                list =
                    hashMap.get(
                        Utility.getDateNew(
                            dataSet.getDataPoints().get(i)
                                .getTimestamp(
                                    TimeUnit.MILLISECONDS
                                ), "yyyy-MM-dd", 0
                        )
                    )!!
                // The stored total is cast through Number, so list[0] must hold a numeric value or
                // the cast throws.
                steps = (list[0] as Number).toInt() +
                        dataSet.getDataPoints().get(i).getValue(Field.FIELD_STEPS)
                            .asInt()
            } else {
                list = ArrayList()
                steps = dataSet.getDataPoints().get(i).getValue(Field.FIELD_STEPS)
                    .asInt()
            }
            // The list is cleared and refilled, so after this step it holds only the running total
            // for its day.
            list.clear()
            list.add(steps)
            hashMap[(Utility.getDateNew(
                dataSet.getDataPoints().get(i).getTimestamp(TimeUnit.MILLISECONDS),
                "yyyy-MM-dd", 0
            ))] = list
        }
        // Keys are copied first; their order comes from HashMap iteration, which is unspecified,
        // and is reversed later.
        val keys = ArrayList<String?>(hashMap.keys)
        for ((i, s) in keys.withIndex()) {
            if (hashMap.get(keys.get(i))!!.size > 0) {
                // Each entry becomes a record with calories fixed at 0.0; total_steps is appended
                // to, not cleared, so records already in it stay.
                val stepsData = TotalStepsData()
                stepsData.calories = 0.0f
                stepsData.Date = keys.get(i)
                stepsData.steps = (hashMap.get(keys.get(i))!![0] as Number).toInt()
                fragment.total_steps.add(stepsData)
            }
        }
        fragment.total_steps.reverse()
        // More than 15 entries are sent in two calls. The second runs 500 ms later and holds
        // the entries after the first 15.
        if (fragment.total_steps.size > 15) {
            fragment.callSaveStepAll(fragment.total_steps.subList(0, 15), true)
            // Handler() binds to the Looper of the thread running onSuccess; the delayed call
            // re-checks the size and takes its sublist when it runs, so it sends whatever lies
            // past index 15 at that moment.
            Handler().postDelayed({
                if (fragment.total_steps.size > 15) {
                    fragment.callSaveStepAll(
                        fragment.total_steps.subList(
                            15,
                            fragment.total_steps.size
                        ), false
                    )
                }
            }, 500)
        } else {
            fragment.callSaveStepAll(fragment.total_steps, true)
        }
    }
}
