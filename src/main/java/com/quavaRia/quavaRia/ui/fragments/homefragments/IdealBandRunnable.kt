package com.quavaRia.quavaRia.ui.fragments.homefragments

internal class IdealBandRunnable(val parent: IdealBandDataRunnable) : Runnable {


    override fun run() {
        if (parent.fragment.activity != null) {
            parent.fragment.activity!!.runOnUiThread(IdealBandUiRunnable(this))
        }
    }
}
