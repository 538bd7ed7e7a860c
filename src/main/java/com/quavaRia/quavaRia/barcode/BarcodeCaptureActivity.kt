package com.quavaRia.quavaRia.barcode

import com.quavaRia.quavaRia.ui.activity.addFood.BarCodeScanningActivity

/**
 * The barcode scanner the food screens start (request code 221). It is BarCodeScanningActivity
 * under this name: it scans with the back camera, auto focus on and flash off (what callers ask
 * for with the "AutoFocus" and "UseFlash" extras), and returns the scanned text under "meal_id"
 * with RESULT_OK.
 */
class BarcodeCaptureActivity : BarCodeScanningActivity()
