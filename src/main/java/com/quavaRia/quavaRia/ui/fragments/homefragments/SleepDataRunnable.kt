/*
 * Gathers band sleep records and decides whether to show the sleep dialog. The first run creates
 * fragment.idealHandlerSleep and posts a pass that runs on the UI thread 10 seconds later. That
 * pass reverses mSleepDatas, copies each entry with data into mSleep and its quality into
 * arrayListQualitiy, and sets sleepStart and sleepEnd from a run of 15-minute steps. Meanwhile,
 * run() goes on right away to read start_time and end_time from AppPreferencesSleep. It then
 * either shows an insufficient-data snackbar or opens the sleep dialog once. The dialog gets the
 * same list objects that the delayed pass fills later.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.os.Handler
import com.app.basestructure.utils.Utility
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.hardwareDevicesManager.FitBandProtocolManager
import com.quavaRia.quavaRia.preferences.AppPreferencesSleep
import com.quavaRia.quavaRia.utils.AppUtils
import java.util.Calendar
import kotlin.jvm.internal.Ref

internal class SleepDataRunnable(private val fragment: FragmentAdd, private val mSleepDatas: java.util.ArrayList<FitBandProtocolManager.SleepData>, private val arrayListQualitiy: java.util.ArrayList<Int>, private val mSleep: java.util.ArrayList<FitBandProtocolManager.SleepData>, private val sleepStart: Ref.ObjectRef<Calendar>, private val sleepEnd: Ref.ObjectRef<Calendar>) : Runnable {

    override fun run() {
        // Only the first run, while the handler is null, schedules the delayed pass, so later runs
        // never reverse or re-add the lists. Handler() binds to the Looper of the calling thread.
        if (fragment.idealHandlerSleep == null) {
            fragment.idealHandlerSleep = Handler()
            fragment.idealHandlerSleep!!.postDelayed({
                if (fragment.activity != null) {
                    fragment.activity!!.runOnUiThread {
                        fragment.timeSleep = 0.0
                        fragment.dateSleep = ""
                        // Reversal happens in place on the caller's list, so entries are scanned
                        // in the opposite of their given order.
                        mSleepDatas.reverse()
                        for ((i, _) in mSleepDatas.withIndex()) {
                            if (mSleepDatas.get(i).hasData) {
                                arrayListQualitiy.add(mSleepDatas.get(i).quality.toInt())
                                mSleep.add(mSleepDatas.get(i))
                            }

                        }
                        // With no entries that have data, sleepStart and sleepEnd are left as they
                        // were.
                        if (mSleep.size > 0) {
                            for ((i, _) in mSleep.withIndex()) {
                                if (i == 0) {
                                    // The first entry seeds both ends with the same Calendar
                                    // object.
                                    sleepStart.element = mSleep.get(0).time
                                    sleepEnd.element = mSleep.get(0).time
                                } else {
                                    // A minute difference of exactly 15, e.g. :00 then :15,
                                    // extends the run. sleepStart moves to the later entry while
                                    // sleepEnd stays on the first.
                                    if ((mSleep.get(i).time.get(Calendar.MINUTE) - mSleep.get(i - 1).time.get(Calendar.MINUTE) + 60) % 60 == 15) {
                                        sleepStart.element = mSleep.get(i).time
                                    } else {
                                        // If no step extended the run, both references still point
                                        // to the first entry's Calendar. For example, minutes :00
                                        // then :20 clear both to null.
                                        if (sleepStart.element == sleepEnd.element) {
                                            sleepStart.element = null
                                            sleepEnd.element = null
                                        }
                                        // a gap in the 15-minute sequence ends the scan
                                        return@runOnUiThread
                                    }
                                }
                            }
                        }
                    }
                }
            }, 10000)
        }

        // A stored value of 1 takes the insufficient-data branch below.
        val startTime = AppPreferencesSleep.getMIntance().getLongFromSharedPreferce("start_time")
        if (startTime != 1L) {
            val endtime = AppPreferencesSleep.getMIntance().getLongFromSharedPreferce("end_time")

            // Both stored values must be non-null. The duration is cut with integer division:
            // 90,000 ms gives 90 s and 1 min.
            val diff = endtime!! - startTime!!
            val seconds = diff / 1000
            val minutes = seconds / 60
            val hours = minutes / 60
            val days = hours / 24
            // Durations of one minute or less, or of a full day or more, are rejected. For
            // example, 1 min or 25 h both show the insufficient-data message.
            if (minutes <= 1 || hours >= 24) {
                fragment.progressDialog(false)
                if (fragment.activity != null)
                    Utility.showTSnackBar(fragment.activity!!, fragment.mContext.getString(R.string.insuffucient_data_yr_sleep))
            } else {
                // The called flag lets the dialog open once per fragment. Once it is set, this
                // branch does nothing, not even dismiss the progress dialog.
                if (fragment.called == false) {
                    fragment.progressDialog(false)
                    fragment.called = true
                    fragment.showDialogSleepData(arrayListQualitiy, mSleep, AppUtils.timeDiffrence(startTime, endtime), startTime, endtime)
                }
            }
        } else {
            // No usable start time, so the progress dialog is closed and the user is told that
            // sleep data is insufficient.
            fragment.progressDialog(false)
            if (fragment.activity != null)
                Utility.showTSnackBar(fragment.activity!!, fragment.mContext.getString(R.string.insuffucient_data_yr_sleep))
        }
    }
}
