/*
 * On the UI thread, finishes a band sync. It hides the progress and the device list, shows today's
 * step count from the fragment's total_steps, and removes duplicate dates. It keeps the records
 * whose date contains the current year and saves them through callSaveStepAll in two batches.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.os.Handler
import android.view.View
import com.app.basestructure.utils.Utility
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.pojo.TotalStepsData
import java.util.Calendar
import java.util.LinkedHashMap

internal class IdealBandUiRunnable(val parent: IdealBandRunnable) : Runnable {

    override fun run() {
        if (parent.parent.fragment.progressBar != null) {
            parent.parent.fragment.progressBar?.visibility = View.GONE
        }
        parent.parent.fragment.errorHandler = null
        parent.parent.fragment.lv_bt_list?.visibility = View.GONE
        parent.parent.fragment.rel_fit_data?.visibility = View.VISIBLE
        parent.parent.fragment.tv_steps_count?.visibility = View.VISIBLE

        val today = Utility.getCurrentDate("yyyy-MM-dd")
        var today_found = false
        // The loop never stops early, so when today appears twice the last record's steps are
        // shown.
        for (i in parent.parent.fragment.total_steps.indices) {
            if (parent.parent.fragment.total_steps.get(i).Date.equals(today, true)) {
                parent.parent.fragment.tv_steps_count?.text = parent.parent.fragment.total_steps.get(i).steps.toString()


                today_found = true
            }
        }
        if (!today_found) {
            parent.parent.fragment.tv_steps_count?.text = "0"

        }

        parent.parent.fragment.tv_header_choose_band?.text = parent.parent.fragment.mContext.getString(R.string.sync_suc)
        // Remove duplicated entry
        val mapFitnessTrack = LinkedHashMap<String, TotalStepsData>()

        for (i in parent.parent.fragment.total_steps.indices) {
            mapFitnessTrack.put(parent.parent.fragment.total_steps.get(i).Date, parent.parent.fragment.total_steps.get(i))
        }

        val cal = Calendar.getInstance()

        val totalStepsList = ArrayList<TotalStepsData>()
        val keys = ArrayList(mapFitnessTrack.keys)


        // The result follows total_steps order, holds only keys that contain the current year as
        // text, and has each date once because the contains check skips an entry already added.
        for (i in parent.parent.fragment.total_steps.indices) {
            for (j in keys.indices) {
                if (keys.get(j).contains(cal.get(Calendar.YEAR).toString(), ignoreCase = false)) {
                    if (keys.get(j).equals(parent.parent.fragment.total_steps.get(i).Date, true)) {
                        val data = mapFitnessTrack.get(keys.get(j))
                        if (!totalStepsList.contains(data!!)) totalStepsList.add(data)
                    }
                }
            }
        }

        // An empty result saves nothing.
        if (totalStepsList.size > 0) {

            // Save the first 15 entries now and the rest after a short delay
            if (totalStepsList.size > 15) {
                // For example, 20 records give 15 saved now with true and 5 saved 700 ms later
                // with false.
                val totalsteps2 = ArrayList(totalStepsList.subList(0, 15))
                val totalstepslater = ArrayList(totalStepsList.subList(15, totalStepsList.size))

                parent.parent.fragment.callSaveStepAll(totalsteps2, true)

                val handler = Handler()
                handler.postDelayed(SaveRemainingStepsRunnable(this, totalstepslater), 700)
            } else {
                parent.parent.fragment.callSaveStepAll(totalStepsList, true)
            }
        }
    }
}
