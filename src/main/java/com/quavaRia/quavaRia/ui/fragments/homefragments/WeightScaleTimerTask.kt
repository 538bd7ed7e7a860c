/*
 * TimerTask that posts the runnable to the Handler on every tick, moving the work off the Timer
 * thread.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.os.Handler
import java.util.TimerTask

class WeightScaleTimerTask(private val handler: Handler, private val runnable: Runnable) : TimerTask() {
    override fun run() {
        handler.post(runnable)
    }
}
