/*
 * Counts up a shared counter on each timer tick and shows it as a percent in tv_time_text, then
 * hides that view when the timer finishes.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.os.CountDownTimer
import android.view.View
import kotlin.jvm.internal.Ref

class WeightScaleCountDownTimer(private val fragment: FragmentAdd, private val counter: Ref.IntRef, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(l: Long) {
        // The counter lives in an IntRef, so the caller sees each step. It is never reset here, so
        // reusing the same IntRef continues from the last value.
        counter.element++
        if (fragment.activity != null) {
            fragment.activity!!.runOnUiThread {
                if (fragment.tv_time_text != null) {
                    fragment.tv_time_text!!.text = "\t" + counter.element + "%"
                }
            }
        }
    }

    override fun onFinish() {
        if (fragment.tv_time_text != null) {
            // CountDownTimer calls onFinish on the Looper thread that created the timer, so no
            // runOnUiThread is used here.
            fragment.tv_time_text!!.visibility = View.GONE
        }
    }
}
