package com.quavaRia.quavaRia.ui.fragments.homefragments

/**
 * Runs 3 s after SetDataForWeightScaleRunnable has filled the scale cards: starts the card slider
 * and saves the reading (weightInKg is in kilograms) through WeightScaleRunnable.
 */
internal class SetDataForWeightScaleDelayedRunnable(private val outer: SetDataForWeightScaleRunnable, private val weightInKg: Float) : Runnable {

    override fun run() {
        val data = outer.dataForWeightScale ?: return
        WeightScaleRunnable(WeightScaleSetup(outer.fragment, data), weightInKg).run()
    }
}
