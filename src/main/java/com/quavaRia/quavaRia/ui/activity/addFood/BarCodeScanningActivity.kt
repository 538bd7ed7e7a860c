/*
 * Scans a barcode with the back camera and returns its decoded text to the calling activity as the
 * "meal_id" extra with RESULT_OK, then closes. initUi builds and configures the scanner on the
 * layout's scanner view. onResume starts the camera preview and onPause releases the camera, so
 * both rely on initUi having set the scanner first. Decode and error results are posted to the UI
 * thread before they touch the activity.
 */
package com.quavaRia.quavaRia.ui.activity.addFood

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity

class BarCodeScanningActivity : BaseActivity() {
    /**
     * Set only in initUi; onResume, onPause and the click listener all read it, so they need
     * initUi to have run before them.
     */
    private lateinit var codeScanner: CodeScanner
    override fun initUi() {
        val scannerView: CodeScannerView = findViewById(R.id.scanner_view)
        codeScanner = CodeScanner(this, scannerView)
        codeScanner.camera = CodeScanner.CAMERA_BACK
        codeScanner.formats = CodeScanner.ALL_FORMATS

        codeScanner.autoFocusMode = AutoFocusMode.SAFE // or CONTINUOUS
        // SINGLE mode stops after one decode, so tapping the view (below) is what restarts
        // scanning.
        codeScanner.scanMode = ScanMode.SINGLE // or CONTINUOUS or PREVIEW
        codeScanner.isAutoFocusEnabled = true // Whether to enable auto focus or not
        codeScanner.isFlashEnabled = false // Whether to enable flash or not

        // Callbacks
        codeScanner.decodeCallback = DecodeCallback {
            // The decode callback is not assumed to run on the main thread, so setResult and
            // finish are posted there.
            runOnUiThread {
                val intent = Intent()
                intent.putExtra("meal_id", it.text)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

        codeScanner.errorCallback = ErrorCallback { // or ErrorCallback.SUPPRESS
            runOnUiThread {
                Toast.makeText(this, getString(R.string.camera_error) + " " + it.message, Toast.LENGTH_LONG).show()
            }
        }
        // Tapping the view restarts the preview, for example after an error.
        scannerView.setOnClickListener {
            codeScanner.startPreview()
        }


    }

    override fun onResume() {
        super.onResume()
        codeScanner.startPreview()
    }

    override fun onPause() {
        // The camera is released before super.onPause, so it is freed whenever the activity leaves
        // the foreground.
        codeScanner.releaseResources()
        super.onPause()
    }


    override fun getLayoutById(): Int = R.layout.activity_bar_code
}
