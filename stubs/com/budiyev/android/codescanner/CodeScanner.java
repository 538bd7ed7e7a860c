// Stand-in for code-scanner (com.budiyev.android.codescanner), not the original library.
// CodeScanner holds the scanner settings and callbacks. There is no camera here, so
// startPreview() and releaseResources() only track whether the preview is running.
//
// The way in: deliverDecodedText(text) is what a camera frame with a readable code would give.
// While the preview runs (and the scan mode is not PREVIEW) it calls the DecodeCallback with a
// com.google.zxing.Result holding the text (raw bytes, points and format are null), on the
// calling thread. In ScanMode.SINGLE the preview then stops until startPreview() is called again.
// The camera's view: the system property codescanner.code (CODE_PROPERTY) names the code in
// front of the camera; startPreview() then hands it over as a frame would, on the main thread
// just after the preview starts. Without the property nothing is ever read.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CodeScanner {

    public static final int CAMERA_BACK = -1;
    public static final int CAMERA_FRONT = -2;

    /** System property: the code the (absent) camera sees. */
    public static final String CODE_PROPERTY = "codescanner.code";

    public static final List<BarcodeFormat> ALL_FORMATS =
            Collections.unmodifiableList(Arrays.asList(BarcodeFormat.values()));

    private final Context context;
    private final CodeScannerView scannerView;

    private int camera = CAMERA_BACK;
    private List<BarcodeFormat> formats = ALL_FORMATS;
    private AutoFocusMode autoFocusMode = AutoFocusMode.SAFE;
    private ScanMode scanMode = ScanMode.SINGLE;
    private boolean autoFocusEnabled = true;
    private boolean flashEnabled;
    private DecodeCallback decodeCallback;
    private ErrorCallback errorCallback;
    private boolean previewActive;

    public CodeScanner(Context context, CodeScannerView scannerView) {
        this.context = context;
        this.scannerView = scannerView;
    }

    public int getCamera() {
        return camera;
    }

    /** CAMERA_BACK, CAMERA_FRONT or a camera id. */
    public void setCamera(int camera) {
        this.camera = camera;
    }

    public List<BarcodeFormat> getFormats() {
        return formats;
    }

    public void setFormats(List<BarcodeFormat> formats) {
        this.formats = formats;
    }

    public AutoFocusMode getAutoFocusMode() {
        return autoFocusMode;
    }

    public void setAutoFocusMode(AutoFocusMode autoFocusMode) {
        this.autoFocusMode = autoFocusMode;
    }

    public ScanMode getScanMode() {
        return scanMode;
    }

    public void setScanMode(ScanMode scanMode) {
        this.scanMode = scanMode;
    }

    public boolean isAutoFocusEnabled() {
        return autoFocusEnabled;
    }

    public void setAutoFocusEnabled(boolean autoFocusEnabled) {
        this.autoFocusEnabled = autoFocusEnabled;
    }

    public boolean isFlashEnabled() {
        return flashEnabled;
    }

    public void setFlashEnabled(boolean flashEnabled) {
        this.flashEnabled = flashEnabled;
    }

    public DecodeCallback getDecodeCallback() {
        return decodeCallback;
    }

    public void setDecodeCallback(DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    public ErrorCallback getErrorCallback() {
        return errorCallback;
    }

    public void setErrorCallback(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    public boolean isPreviewActive() {
        return previewActive;
    }

    public void startPreview() {
        previewActive = true;
        String code = System.getProperty(CODE_PROPERTY);
        if (code != null && !code.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(() -> deliverDecodedText(code));
        }
    }

    /** Frees the (absent) camera; the preview stops until startPreview() is called. */
    public void releaseResources() {
        previewActive = false;
    }

    /**
     * The stand-in's way in: hands a decoded text to the DecodeCallback as if the camera had read
     * it. Returns false, and calls nothing, when the preview is not running, the scan mode is
     * PREVIEW or no callback is set.
     */
    public boolean deliverDecodedText(String text) {
        DecodeCallback callback = decodeCallback;
        if (!previewActive || scanMode == ScanMode.PREVIEW || callback == null) {
            return false;
        }
        if (scanMode == ScanMode.SINGLE) {
            previewActive = false;
        }
        Result result = new Result(text, null, null, null, System.currentTimeMillis());
        callback.onDecoded(result);
        return true;
    }
}
