/*
 * Posts a SyncBtDataErrorRunnable, built from this runnable, to the UI thread. It does nothing
 * when the fragment is detached.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.view.View

internal class SyncBtDataRunnable(
    val fragment: FragmentStepsSyncProgress,
    val progressBar: View
) : Runnable {

    override fun run() {
        val activity = fragment.activity ?: return
        activity.runOnUiThread(SyncBtDataErrorRunnable(this))
    }
}
