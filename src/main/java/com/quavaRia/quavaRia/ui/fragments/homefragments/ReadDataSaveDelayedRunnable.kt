package com.quavaRia.quavaRia.ui.fragments.homefragments

internal class ReadDataSaveDelayedRunnable(private val listener: GoogleFitReadSuccessListener) : Runnable {

    override fun run() {
        // Needs over 15 records; total_steps is read when run, not when posted.
        if (listener.progress.total_steps.size > 15) {
            listener.progress.callSaveStepAll(listener.progress.total_steps.subList(15, listener.progress.total_steps.size), false)
        }
    }
}
