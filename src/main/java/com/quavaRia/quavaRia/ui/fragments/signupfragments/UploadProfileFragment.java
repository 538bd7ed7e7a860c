/*
 * Runs the photo step of sign-up. A click on the photo or the upload text opens a camera/gallery
 * chooser. Each source first checks its runtime permissions, asking for them through the fragment
 * if needed and resuming in onRequestPermissionsResult. A picked file goes through EasyImage, then
 * the cropper. The cropped file is decoded at reduced size, shown, and written into the
 * ProfileSetupBean singleton, which ValidStepSeven checks.
 */
package com.quavaRia.quavaRia.ui.fragments.signupfragments;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.app.basestructure.base.BaseFragment;
import com.app.basestructure.utils.Utility;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.databinding.FragmentProfilePicBinding;
import com.quavaRia.quavaRia.pojo.ProfileSetupBean;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.ByteArrayOutputStream;
import java.io.File;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

/**
 * Sign-up page 7: the user picks a profile photo from the camera or the gallery. The cropped photo
 * is shown and kept, Base64-encoded, in ProfileSetupBean.clientImage, which ActivitySetupProfile
 * uploads as the avatar once the account exists. The page can be skipped.
 */
public class UploadProfileFragment extends BaseFragment {

    /**
     * Permission request codes; onRequestPermissionsResult uses them to reopen the source the user
     * chose.
     */
    private static final int PICK_FROM_CAMERA = 8001;
    private static final int REQUEST_GALLERY = 9002;
    /**
     * Longest side, in pixels, of the photo that is kept for upload.
     */
    private static final int MAX_IMAGE_SIDE = 512;

    /**
     * Set in initUi and used again in setProfilePicture to show the chosen photo.
     */
    private FragmentProfilePicBinding mProfilePicBinding;

    @Override
    protected int getLayoutById() {
        return R.layout.fragment_profile_pic;
    }

    @Override
    protected void initUi() {
        mProfilePicBinding = (FragmentProfilePicBinding) viewDataBinding;
        mProfilePicBinding.ivProfilePic.setOnClickListener(this);
        mProfilePicBinding.icProPic.setOnClickListener(this);
        mProfilePicBinding.tvUpload.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // All three views open the same chooser.
        switch (v.getId()) {
            case R.id.iv_profile_pic:
            case R.id.ic_pro_pic:
            case R.id.tv_upload:
                selectImage();
                break;
            default:
                break;
        }
    }

    /**
     * Validates the photo step of sign-up: a photo must have been chosen. The skip button moves on
     * without one.
     */
    public boolean ValidStepSeven() {
        // Reads the shared singleton, so a photo kept earlier in the same sign-up also passes.
        // Otherwise a snackbar is shown and the method returns false.
        if (!TextUtils.isEmpty(ProfileSetupBean.getInstance().clientImage)) {
            return true;
        }
        if (getActivity() != null) {
            Utility.showTSnackBar(getActivity(), mContext.getString(R.string.please_upload_profile_photo));
        }
        return false;
    }

    /*Asks whether the photo comes from the camera or the gallery*/
    private void selectImage() {
        if (getActivity() == null) {
            return;
        }
        // Cancel is index 2, which matches neither branch and only dismisses the dialog.
        final CharSequence[] items = new CharSequence[]{mContext.getString(R.string.camera),
                mContext.getString(R.string.gallery), mContext.getString(R.string.cancel)};
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(mContext.getString(R.string.choose_image));
        builder.setItems(items, (dialog, which) -> {
            if (which == 0) {
                picFromCamera();
            } else if (which == 1) {
                picFromGallery();
            }
            dialog.dismiss();
        });
        builder.show();
    }

    private void picFromCamera() {
        // The camera needs both camera and storage-write access; if either is missing, both are
        // requested.
        if (hasPermission(Manifest.permission.CAMERA) && hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            EasyImage.openCamera(this, 2);
        } else {
            // Asked through the fragment, so the answer comes back to onRequestPermissionsResult
            // here.
            requestPermissions(new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, PICK_FROM_CAMERA);
        }
    }

    private void picFromGallery() {
        if (hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            EasyImage.openGallery(this, 3);
        } else {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_GALLERY);
        }
    }

    private boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(mContext, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A request can return an empty array, for example when it is cancelled; starting from
        // length > 0 makes that count as denied, and the loop then requires every result to be
        // granted.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted = granted && result == PackageManager.PERMISSION_GRANTED;
        }
        // After a grant, the chosen picker opens at once, so the user does not have to tap again.
        if (granted) {
            if (requestCode == PICK_FROM_CAMERA) {
                EasyImage.openCamera(this, 2);
            } else if (requestCode == REQUEST_GALLERY) {
                EasyImage.openGallery(this, 3);
            }
        } else if (getActivity() != null) {
            Utility.showTSnackBar(getActivity(), mContext.getString(R.string.permission));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (getActivity() == null) {
            return;
        }
        // The picked photo goes on to the cropper; its result comes back with request code 203.
        EasyImage.handleActivityResult(requestCode, resultCode, data, getActivity(), new DefaultCallback() {
            @Override
            public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {
                // The cropper is started against this fragment, so its result returns to this same
                // onActivityResult.
                CropImage.activity(Uri.fromFile(imageFile)).start(mContext, UploadProfileFragment.this);
            }

            @Override
            public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                // Picker errors are only logged; no message is shown to the user.
                e.printStackTrace();
            }
        });

        // Only a successful crop is used; a cancelled crop keeps any photo chosen before.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (result != null && result.getUri() != null) {
                setProfilePicture(result.getUri().getPath());
            }
        }
    }

    /**
     * Shows the photo and stores it, scaled down and Base64-encoded as PNG (the same encoding the
     * profile screen uploads), for the avatar upload at the end of sign-up.
     */
    private void setProfilePicture(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // The first decode reads only the width and height, without loading any pixels.
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            int sampleSize = 1;
            // The sample size doubles until both sides, rounded up, fit in MAX_IMAGE_SIDE. For a
            // 3000×2000 photo, 1, 2 and 4 are too small, and 8 gives 375×250. An unreadable file
            // gives non-positive bounds, so the loop stops at 1 and the null bitmap below ends the
            // method.
            while ((bounds.outWidth + sampleSize - 1) / sampleSize > MAX_IMAGE_SIDE
                    || (bounds.outHeight + sampleSize - 1) / sampleSize > MAX_IMAGE_SIDE) {
                sampleSize *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            Bitmap picture = BitmapFactory.decodeFile(path, options);
            if (picture == null) {
                return;
            }
            mProfilePicBinding.icProPic.setImageBitmap(picture);

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value 40 has no effect on the output.
            picture.compress(Bitmap.CompressFormat.PNG, 40, stream);
            String encoded = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
            // Base64.DEFAULT inserts line breaks; removing all whitespace stores the image as one
            // unbroken string.
            ProfileSetupBean.getInstance().clientImage = encoded.replaceAll("\\s", "");
        } catch (Exception e) {
            // Any decoding or encoding failure is only logged, and the bean keeps its earlier
            // image.
            e.printStackTrace();
        }
    }
}
