/*
 * Counts up a shared integer on each CountDownTimer tick, shows it as a percentage in the base's
 * time text, and hides that text when the timer finishes.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.os.CountDownTimer
import android.view.View
import kotlin.jvm.internal.Ref

class SyncWeightScaleTimer(
    private val base: FragmentHomeBase,
    private val counter: Ref.IntRef,
    totalTime: Long,
    interval: Long
) : CountDownTimer(totalTime, interval) {

    override fun onTick(p0: Long) {
        counter.element++
        if (base.activity != null) {
            // Only the text update needs an attached activity; the counter advances on every tick
            // regardless.
            base.activity!!.runOnUiThread {
                if (base.tvTimeText != null)
                    base.tvTimeText!!.text = "\t${counter.element}%"
            }
        }
    }

    override fun onFinish() {
        if (base.tvTimeText != null)
            base.tvTimeText!!.visibility = View.GONE
    }

}
