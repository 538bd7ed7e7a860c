/*
 * Runs on the UI thread after band data is read. It hides the progress bar and band list, shows
 * the fit data views, writes today's step count or 0, then saves this year's records through
 * callSaveStepAll. Above 15 records, the first 15 save at once and the rest follow 700 ms later
 * through IdealBandSaveDelayedRunnable.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.os.Handler
import android.view.View
import com.app.basestructure.utils.Utility
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.pojo.TotalStepsData
import java.util.Calendar

internal class IdealBandUiUpdateRunnable(val postRunnable: IdealBandUiPostRunnable) : Runnable {
    override fun run() {
        val dataRunnable = postRunnable.dataRunnable
        dataRunnable.progress.progressBar?.visibility = View.GONE
        dataRunnable.progress.errorHandler = null
        dataRunnable.progress.lv_bt_list?.visibility = View.GONE
        dataRunnable.progress.rel_fit_data?.visibility = View.VISIBLE
        dataRunnable.progress.tv_steps_count?.visibility = View.VISIBLE
        var todaySet = false

        val currentDate = Utility.getCurrentDate("yyyy-MM-dd")
        var index = 0
        // If several records share today's date, the last one's steps are shown.
        while (index < dataRunnable.progress.total_steps.size) {
            if (dataRunnable.progress.total_steps[index].Date.equals(currentDate, true)) {
                todaySet = true
                dataRunnable.progress.tv_steps_count?.text = dataRunnable.progress.total_steps[index].steps.toString()
            }
            index++
        }

        dataRunnable.progress.tvHeaderChooseBand?.text = dataRunnable.progress.getString(R.string.sync_suc)

        // Keyed by date, so with duplicate dates a later record replaces an earlier one while the
        // key keeps its first position.
        val hash = LinkedHashMap<String, TotalStepsData>()
        for (j in 0 until dataRunnable.progress.total_steps.size) {
            val s = dataRunnable.progress.total_steps[j].Date
            hash[s] = dataRunnable.progress.total_steps[j]
        }
        val dataTotal = ArrayList<TotalStepsData>()

        // Keep only records of the current year
        val calendar = Calendar.getInstance()
        val tDate = ArrayList(hash.keys)
        var i = 0
        while (i < dataRunnable.progress.total_steps.size) {
            for (j in tDate.indices) {
                // The year test is a substring match on the date string. Each total_steps entry
                // adds the hash record for its date, so a repeated date adds that same last record
                // once per occurrence.
                if (tDate[j].contains(calendar.get(Calendar.YEAR).toString()) && tDate[j].equals(dataRunnable.progress.total_steps[i].Date, true)) {
                    dataTotal.add(hash[tDate[j]]!!)
                }
            }
            i++
        }
        if (!todaySet) {
            dataRunnable.progress.tv_steps_count?.text = "0"
        }

        if (dataTotal.size > 0) {
            // Save the first 15 records now and the rest after a short delay
            if (dataTotal.size > 15) {
                // Copies are made because subList returns a view of dataTotal.
                dataRunnable.progress.callSaveStepAll(ArrayList(dataTotal.subList(0, 15)), true)

                Handler().postDelayed(IdealBandSaveDelayedRunnable(this, ArrayList(dataTotal.subList(15, dataTotal.size))), 700)
            } else {
                dataRunnable.progress.callSaveStepAll(dataTotal, true)
            }
        }
    }
}
