package com.quavaRia.quavaRia.ui.fragments.homefragments

class StepSaveRunnable(private val listener: ReadDataSuccessListener) : Runnable {
    override fun run() {
        // Runs with more than 15 entries and sends every entry after the first 15.
        if (listener.fragment.total_steps.size > 15) {
            listener.fragment.callSaveStepAll(
                listener.fragment.total_steps.subList(15, listener.fragment.total_steps.size),
                false
            )
        }
    }
}
