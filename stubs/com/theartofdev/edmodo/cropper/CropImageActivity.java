// Stand-in for Android Image Cropper (com.theartofdev.edmodo.cropper), not the original library.
// The cropping UI is not rebuilt: this plain Activity shows nothing and at once finishes with
// RESULT_OK and the source Uri unchanged as the result Uri. Without a source Uri it finishes
// with CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE (204) and an error. Declare it in the manifest as
// com.theartofdev.edmodo.cropper.CropImageActivity.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class CropImageActivity extends Activity {

    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(CropImage.EXTRA_SOURCE);
        Intent result = new Intent();
        if (source != null) {
            result.putExtra(CropImage.EXTRA_RESULT_URI, source);
            setResult(RESULT_OK, result);
        } else {
            result.putExtra(CropImage.EXTRA_RESULT_ERROR, new IllegalArgumentException("No image to crop"));
            setResult(CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
        }
        finish();
    }
}
