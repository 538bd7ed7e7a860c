package com.quavaRia.quavaRia.ui.fragments.homefragments

import com.quavaRia.quavaRia.hardwareDevicesManager.WeightProtocolManager

/**
 * One scale reading taken on FragmentHomeBase, ready to be shown and saved by WeightScaleRunnable.
 */
internal class WeightScaleSetup(val fragment: FragmentHomeBase, val dataForWeightScale: WeightProtocolManager.ScaleData)
