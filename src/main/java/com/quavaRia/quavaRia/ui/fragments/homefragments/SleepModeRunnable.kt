/*
 * Hands off to SleepModeUiRunnable on the UI thread, only while an activity exists.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

internal class SleepModeRunnable(val fragment: FragmentAdd) : Runnable {

    override fun run() {

        if (fragment.activity != null) {
            fragment.activity!!.runOnUiThread(SleepModeUiRunnable(this))
        }
    }
}
