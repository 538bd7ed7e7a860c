package com.quavaRia.quavaRia.ui.fragments.homefragments

/**
 * Posted after a manual weight is saved on FragmentHomeBase; refreshes the page shown in the pager
 * on the UI thread through ShowDialogEnterWeightManuallyRefresher.
 */
internal class ShowDialogEnterWeightManuallyRunnable(val fragment: FragmentHomeBase) : Runnable {

    override fun run() {
        fragment.activity?.runOnUiThread(ShowDialogEnterWeightManuallyRefresher(this))
    }
}
