/*
 * Shows the signed-in user's profile, read from shared preferences, and four account images
 * (avatar, before, after and lifestyle) fetched through Universal Image Loader. Tapping a field in
 * edit mode opens an editor activity for a result. onActivityResult writes the returned values
 * back into the text views. A picked photo goes from EasyImage through Compressor and CropImage,
 * is then base64-encoded as PNG and uploaded to one of four endpoints; the endpoint is chosen by
 * the profilePic/beforePic/afterPic/lifestyle flags that selectImage sets. setDataForEdit enters
 * edit mode, setDataForForDone posts the edited fields and refetches the user, and disableFields
 * returns the screen to read-only.
 */
package com.quavaRia.quavaRia.ui.fragments.profile;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.app.basestructure.base.BaseFragment;
import com.app.basestructure.utils.Utility;
import com.google.gson.Gson;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.constants.AppConstants;
import com.quavaRia.quavaRia.customui.Compressor;
import com.quavaRia.quavaRia.databinding.FragmentMyProfileBinding;
import com.quavaRia.quavaRia.events.DisableProfileFieldsEvent;
import com.quavaRia.quavaRia.events.RefreshAddressEvent;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.pojo.ProfileRequest;
import com.quavaRia.quavaRia.pojo.RequestBean;
import com.quavaRia.quavaRia.pojo.UserModelResponse;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.common.ImagesViewActivity;
import com.quavaRia.quavaRia.ui.activity.editProfile.AddressActivity;
import com.quavaRia.quavaRia.ui.activity.editProfile.BirthdayActivity;
import com.quavaRia.quavaRia.ui.activity.editProfile.EditEmailActivity;
import com.quavaRia.quavaRia.ui.activity.editProfile.GenderActivity;
import com.quavaRia.quavaRia.ui.activity.editProfile.HeightActivity;
import com.quavaRia.quavaRia.ui.activity.editProfile.LastNameActivity;
import com.quavaRia.quavaRia.ui.activity.editProfile.PhoneNumberActivity;
import com.quavaRia.quavaRia.ui.activity.profile.UserProfileActivity;
import com.quavaRia.quavaRia.utils.AppUtil;
import com.quavaRia.quavaRia.utils.AppUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Gets viewDataBinding, mContext, the progress helpers and the click-listener contract from
 * BaseFragment; passing `this` to setOnClickListener routes those clicks into onClick below.
 */
public class ProfileFragment extends BaseFragment {
    /**
     * Assigned in initUi; every method that touches views assumes initUi has already run.
     */
    private FragmentMyProfileBinding myProfileBinding;
    /**
     * Request code for the combined camera and storage permission request, matched in
     * onRequestPermissionsResult; the boxed Integer is unboxed there, so == compares values.
     */
    private Integer PICK_FROM_CAMERA = 8001;
    /**
     * Request code for the gallery read permission request, matched in onRequestPermissionsResult
     * to reopen the gallery once permission is granted.
     */
    private Integer REQUEST_GALLERY = 9002;
    /**
     * Sent with the phone number on save; set to the stored value or "1" by setDataForProfile and
     * replaced when the phone editor returns.
     */
    private String countryCode = "";
    /**
     * Raw stored height in centimetres, converted to feet only for display and for the height
     * editor's extra.
     */
    private String heightInCm = "";
    /**
     * Built in loadPics and reused as the viewer's extra, so the full-screen view asks for exactly
     * the address the thumbnail came from.
     */
    private String url, urlBefore, urlAfter, urlLifestyle;
    /**
     * Each becomes true only when its image loads; onClick opens the viewer only when the flag is
     * set, and profilePicLoad also decides whether "remove photo" deletes or shows a hint.
     */
    private boolean profilePicLoad, beforePicLoad, afterPicLoad, lifetylePicLoad;
    /**
     * selectImage sets exactly one of these for each known type; they survive the
     * camera/gallery/crop round trip and decide which view and endpoint the cropped image goes to.
     */
    private boolean profilePic, beforePic, afterPic, lifestyle;

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Order matters here: registration and the binding cast come before listeners, image loading
     * and data binding, because those all use myProfileBinding.
     */
    @Override
    protected void initUi() {
        // The guard keeps a repeated initUi from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        myProfileBinding = (FragmentMyProfileBinding) viewDataBinding;
        // Camera captures taken through EasyImage are stored under a folder with this name.
        EasyImage.configuration(getActivity())
                .setImagesFolderName("QuavaRia");
        // Clearing the load flags before the requests start means taps on the image views do
        // nothing until a load succeeds.
        profilePicLoad = false;
        beforePicLoad = false;
        afterPicLoad = false;
        lifetylePicLoad = false;
        // listeners ends by detaching the text-field listeners, so the screen starts read-only
        // until setDataForEdit is called.
        listeners();
        loadPics();
        setDataForProfile();
    }

    /**
     * Lets other screens put this fragment back into read-only mode; MAIN delivery is required
     * because disableFields changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProfileDisableEvent(DisableProfileFieldsEvent event) {
        disableFields();
    }


    /*Funtion to load images by image loader*/
    private void loadPics() {
        // Only the avatar's callbacks hide this progress bar, so the spinner tracks the avatar
        // request alone while the other three images load without it.
        showProgressBar(true);
        // Images are cached in memory and on disk under their URL; this is why every upload or
        // delete callback clears both caches before calling loadPics again, or the old bitmap
        // would be served for the unchanged address.
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisc(true).build();
        // The user id forms the path: with userId "42" the avatar URL is IMAGE_BASE_URL +
        // "2.0/account/42/avatar".
        String clientId = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("userId");
        final ImageLoader imageLoader = ImageLoader.getInstance();
        url = AppConstants.IMAGE_BASE_URL + "2.0/account/" + clientId + "/avatar";
        // loadImage is not bound to a view, so the callback places the bitmap itself and flips the
        // matching load flag.
        imageLoader.loadImage(url, options, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view,
                                          Bitmap loadedImage) {
                super.onLoadingComplete(imageUri, view, loadedImage);
                showProgressBar(false);
                // Set only on success, so a missing or failed avatar keeps both the viewer and the
                // remove option disabled.
                profilePicLoad = true;
                myProfileBinding.profilePicIcon.setImageBitmap(loadedImage);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view,
                                        FailReason failReason) {
                super.onLoadingFailed(imageUri, view, failReason);
                showProgressBar(false);
                // On failure the flag stays false and whatever the view already shows is left in
                // place.
                System.out.println(failReason);

            }
        });

        // Same pattern as the avatar for the before image; only the last path segment differs.
        urlBefore = AppConstants.IMAGE_BASE_URL + "2.0/account/" + clientId + "/before";
        imageLoader.loadImage(urlBefore, options, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view,
                                          Bitmap loadedImage) {
                super.onLoadingComplete(imageUri, view, loadedImage);

                beforePicLoad = true;
                myProfileBinding.ivBefore.setImageBitmap(loadedImage);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view,
                                        FailReason failReason) {
                super.onLoadingFailed(imageUri, view, failReason);
                System.out.println(failReason);
            }
        });

        // Same pattern for the after image, with its own flag and view.
        urlAfter = AppConstants.IMAGE_BASE_URL + "2.0/account/" + clientId + "/after";
        imageLoader.loadImage(urlAfter, options, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view,
                                          Bitmap loadedImage) {
                super.onLoadingComplete(imageUri, view, loadedImage);

                afterPicLoad = true;
                myProfileBinding.ivAfter.setImageBitmap(loadedImage);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view,
                                        FailReason failReason) {
                super.onLoadingFailed(imageUri, view, failReason);
                System.out.println(failReason);
            }
        });
        // Same pattern for the lifestyle image, with its own flag and view.
        urlLifestyle = AppConstants.IMAGE_BASE_URL + "2.0/account/" + clientId + "/lifestyle";
        imageLoader.loadImage(urlLifestyle, options, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view,
                                          Bitmap loadedImage) {
                super.onLoadingComplete(imageUri, view, loadedImage);

                lifetylePicLoad = true;
                myProfileBinding.ivLifestyle.setImageBitmap(loadedImage);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view,
                                        FailReason failReason) {
                super.onLoadingFailed(imageUri, view, failReason);
                System.out.println(failReason);
            }
        });
    }

    /*Clicks listeners*/
    private void listeners() {
        // Delegates to the host; the cast assumes the host is a UserProfileActivity and throws
        // ClassCastException otherwise.
        myProfileBinding.btnMyPreferences.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    ((UserProfileActivity) getActivity()).preferenceScreen();
                }
            }
        });

        // Same delegation for the goals screen.
        myProfileBinding.btnMyGoals.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    ((UserProfileActivity) getActivity()).goalsScreen();
                }
            }
        });
        // The image views, the avatar picker and the upload buttons are attached here and not
        // removed by setListenersForEdit(null), so picture actions work in read-only mode as well.
        myProfileBinding.profilePicIcon.setOnClickListener(this);
        myProfileBinding.btnUploadBeforePic.setOnClickListener(this);
        myProfileBinding.btnUploadAfterPic.setOnClickListener(this);
        myProfileBinding.btnUploadLifestyle.setOnClickListener(this);
        myProfileBinding.chooseImage.setOnClickListener(this);
        myProfileBinding.ivAfter.setOnClickListener(this);
        myProfileBinding.ivBefore.setOnClickListener(this);
        myProfileBinding.ivLifestyle.setOnClickListener(this);
        // Starts in read-only mode by detaching the text-field listeners.
        setListenersForEdit(null);

    }

    /*Set listeners for edit fields*/
    private void setListenersForEdit(Object obj) {

        // A null argument detaches only the text fields; any non-null object attaches them, and
        // its value is otherwise unused.
        if (obj == null) {
            myProfileBinding.tvFirstName.setOnClickListener(null);
            myProfileBinding.tvLastName.setOnClickListener(null);
            myProfileBinding.tvPhoneNumber.setOnClickListener(null);
            myProfileBinding.tvBirthday.setOnClickListener(null);
            myProfileBinding.tvGender.setOnClickListener(null);
            myProfileBinding.tvHeight.setOnClickListener(null);
            myProfileBinding.tvAddress.setOnClickListener(null);
            myProfileBinding.tvEmail.setOnClickListener(null);

        } else {
            // Also reattaches chooseImage and the three upload buttons; they already have this
            // listener from listeners(), so that part changes nothing.
            myProfileBinding.tvFirstName.setOnClickListener(this);
            myProfileBinding.tvLastName.setOnClickListener(this);
            myProfileBinding.tvPhoneNumber.setOnClickListener(this);
            myProfileBinding.tvBirthday.setOnClickListener(this);
            myProfileBinding.tvGender.setOnClickListener(this);
            myProfileBinding.tvHeight.setOnClickListener(this);
            myProfileBinding.tvAddress.setOnClickListener(this);
            myProfileBinding.chooseImage.setOnClickListener(this);
            myProfileBinding.btnUploadAfterPic.setOnClickListener(this);
            myProfileBinding.btnUploadBeforePic.setOnClickListener(this);
            myProfileBinding.btnUploadLifestyle.setOnClickListener(this);
            myProfileBinding.tvEmail.setOnClickListener(this);
        }

    }

    /*Funtion to show user details on profile screen*/
    private void setDataForProfile() {
        // Falls back to "1" when no country code is stored, so the phone editor and the save
        // request always receive a value here.
        if (!TextUtils.isEmpty(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("USER_COUNTRY_CODE"))) {
            countryCode = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("USER_COUNTRY_CODE");
        } else {
            countryCode = "1";
        }
        // Kept in its raw form so the height editor can be given a fresh conversion from
        // centimetres.
        heightInCm = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("USER_HEIGHT");
        myProfileBinding.tvFirstName.setText(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("USER_FNAME"));
        myProfileBinding.tvLastName.setText(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("USER_LNAME"));
        myProfileBinding.tvEmail.setText(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("USER_EMAIL"));
        myProfileBinding.tvPhoneNumber.setText(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("USER_PHONE"));
        myProfileBinding.tvBirthday.setText(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("USER_BDAY"));
        myProfileBinding.tvLoyalty.setText(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("USER_PROGRAMID"));
        // setDataForForDone later splits this text on an apostrophe, so the displayed format must
        // keep the feet before the first "'" and the inches after it.
        myProfileBinding.tvHeight.setText(AppUtils.INSTANCE.centimeterToFeet(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("USER_HEIGHT")));
        myProfileBinding.tvPhase.setText(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("userPhase"));
        // Matched case-insensitively; any other stored value leaves tvGender unchanged.
        if (AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("USER_GENDER").equalsIgnoreCase("male")) {
            myProfileBinding.tvGender.setText(R.string.male);
        } else if (AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("USER_GENDER").equalsIgnoreCase("female")) {
            myProfileBinding.tvGender.setText(R.string.female);
        }
    }

    /* Handles clicks on the profile fields, upload buttons and images
     * */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both name fields open one editor with the joined name; first "Ana" and last "Ruiz"
            // are sent as "Ana Ruiz", and code 588 brings back fName and lName.
            case R.id.tv_first_name:
            case R.id.tv_last_name:
                if (getActivity() != null) {
                    Intent lastName = new Intent(getActivity(), LastNameActivity.class);
                    lastName.putExtra("name",
                            myProfileBinding.tvFirstName.getText().toString().trim() + " " + myProfileBinding.tvLastName.getText().toString().trim());
                    startActivityForResult(lastName, 588);
                }
                break;
            // The editor gets the current country code and number; code 590 returns both, and
            // countryCode is replaced from that result.
            case R.id.tv_phone_number:
                if (getActivity() != null) {
                    Intent mobileNumber = new Intent(getActivity(), PhoneNumberActivity.class);
                    mobileNumber.putExtra("countryCode", countryCode);
                    mobileNumber.putExtra("phone", myProfileBinding.tvPhoneNumber.getText().toString().trim());
                    startActivityForResult(mobileNumber, 590);
                }
                break;
            // Code 591 returns birthdayEdit, which replaces the displayed date.
            case R.id.tv_birthday:
                if (getActivity() != null) {
                    Intent birthDate = new Intent(getActivity(), BirthdayActivity.class);
                    birthDate.putExtra("birthday", myProfileBinding.tvBirthday.getText().toString().trim());
                    startActivityForResult(birthDate, 591);
                }
                break;
            // Sends the localised display label in lower case, so the editor receives the
            // translated word rather than the stored English value.
            case R.id.tv_gender:
                if (getActivity() != null) {
                    Intent gender = new Intent(getActivity(), GenderActivity.class);
                    gender.putExtra("gender", myProfileBinding.tvGender.getText().toString().toLowerCase().trim().toLowerCase());
                    startActivityForResult(gender, 592);
                }
                break;
            // Converts from heightInCm, which changes only when setDataForProfile runs; a height
            // edited earlier in this session is not what the editor receives.
            case R.id.tv_height:
                if (getActivity() != null) {
                    Intent height = new Intent(getActivity(), HeightActivity.class);
                    height.putExtra("height", AppUtils.INSTANCE.centimeterToFeet(heightInCm));
                    startActivityForResult(height, 593);
                }
                break;
            // Uses request code 593, shared with the height editor; onActivityResult reads only
            // the clientHeight extra for that code.
            case R.id.tv_address:
                if (getActivity() != null) {
                    Intent address = new Intent(getActivity(), AddressActivity.class);
                    address.putExtra("address", "");
                    startActivityForResult(address, 593);
                }
                break;
            // Each picture action passes a type string that selectImage turns into the destination
            // flags.
            case R.id.choose_image:
                selectImage("profile_pic");
                break;
            case R.id.btn_upload_after_pic:
                selectImage("after_pic");
                break;
            case R.id.btn_upload_before_pic:
                selectImage("before_pic");
                break;
            case R.id.btn_upload_lifestyle:
                selectImage("life_style");
                break;
            // Launched with code 594; onActivityResult reads emailEdit for it.
            case R.id.tv_email:
                if (getActivity() != null) {
                    Intent intentSignUp = new Intent(getActivity(), EditEmailActivity.class);
                    intentSignUp.putExtra("email", myProfileBinding.tvEmail.getText().toString().trim());
                    startActivityForResult(intentSignUp, 594);
                }
                break;
            // Opens the full-screen viewer only after the avatar has loaded and on API 21 or
            // higher, where scene transitions exist; otherwise the tap does nothing. The
            // transition name must match the shared view in the viewer.
            case R.id.profile_pic_icon:
                if (profilePicLoad) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (getActivity() != null) {
                            Intent intent = new Intent(getActivity(), ImagesViewActivity.class);
                            intent.putExtra("user_image_array", url);
                            intent.putExtra("txn_name", "profile_txn");
                            // Code 2550 has no case in onActivityResult; only a RESULT_FIRST_USER
                            // from the viewer has an effect, which finishes the host.
                            startActivityForResult(intent, 2550, ActivityOptions.makeSceneTransitionAnimation(getActivity(),
                                    myProfileBinding.profilePicIcon, "profile_txn").toBundle());
                        }
                    }
                }
                break;
            // Same viewer flow for the before image, gated by beforePicLoad and using its own URL
            // and transition name.
            case R.id.iv_before:
                if (beforePicLoad) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (getActivity() != null) {
                            Intent intent = new Intent(getActivity(), ImagesViewActivity.class);
                            intent.putExtra("user_image_array", urlBefore);
                            intent.putExtra("txn_name", "ivbefore_txn");
                            startActivityForResult(intent, 2550, ActivityOptions.makeSceneTransitionAnimation(getActivity(),
                                    myProfileBinding.ivBefore, "ivbefore_txn").toBundle());
                        }
                    }
                }
                break;
            // Same viewer flow for the after image, gated by afterPicLoad.
            case R.id.iv_after:
                if (afterPicLoad) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (getActivity() != null) {
                            Intent intent = new Intent(getActivity(), ImagesViewActivity.class);
                            intent.putExtra("user_image_array", urlAfter);
                            intent.putExtra("txn_name", "ivafter_txn");
                            startActivityForResult(intent, 2550, ActivityOptions.makeSceneTransitionAnimation(getActivity(),
                                    myProfileBinding.ivAfter, "ivafter_txn").toBundle());
                        }
                    }
                }
                break;
            // Same viewer flow for the lifestyle image, gated by lifetylePicLoad.
            case R.id.iv_lifestyle:
                if (lifetylePicLoad) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        if (getActivity() != null) {
                            Intent intent = new Intent(getActivity(), ImagesViewActivity.class);
                            intent.putExtra("user_image_array", urlLifestyle);
                            intent.putExtra("txn_name", "ivlifestyle_txn");
                            startActivityForResult(intent, 2550, ActivityOptions.makeSceneTransitionAnimation(getActivity(),
                                    myProfileBinding.ivLifestyle, "ivlifestyle_txn").toBundle());
                        }
                    }
                }
                break;

        }
    }

    /*Function used to select pictures from the camera or gallery*/
    private void selectImage(String imageType) {
        final CharSequence[] item;
        // Only the avatar offers a remove option, so its dialog has four rows and the others have
        // three.
        if (imageType.equalsIgnoreCase("profile_pic")) {
            profilePic = true;
            beforePic = false;
            afterPic = false;
            lifestyle = false;
            item = new CharSequence[]{mContext.getString(R.string.camera),
                    mContext.getString(R.string.gallery), mContext.getString(R.string.remove_photo), mContext.getString(R.string.cancel)};

        } else if (imageType.equalsIgnoreCase("before_pic")) {
            profilePic = false;
            beforePic = true;
            afterPic = false;
            lifestyle = false;
            item = new CharSequence[]{mContext.getString(R.string.camera),
                    mContext.getString(R.string.gallery), mContext.getString(R.string.cancel)};

        } else if (imageType.equalsIgnoreCase("after_pic")) {
            profilePic = false;
            beforePic = false;
            afterPic = true;
            lifestyle = false;
            item = new CharSequence[]{mContext.getString(R.string.camera),
                    mContext.getString(R.string.gallery), mContext.getString(R.string.cancel)};

        } else if (imageType.equalsIgnoreCase("life_style")) {
            profilePic = false;
            beforePic = false;
            afterPic = false;
            lifestyle = true;
            item = new CharSequence[]{mContext.getString(R.string.camera),
                    mContext.getString(R.string.gallery), mContext.getString(R.string.cancel)};

        } else {
            // For an unrecognised type the flags keep their previous values and the dialog gets no
            // rows; every caller in onClick passes one of the four known strings.
            item = null;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(mContext.getString(R.string.choose_image));
        // Rows are matched by label text, not by position, so one handler serves both layouts.
        // Index 2 is "remove photo" in the avatar list but "cancel" in the others.
        builder.setItems(item, (dialog, item1) -> {
            if (item[item1].equals(mContext.getString(R.string.camera))) {
                picFromCamera();
                dialog.dismiss();
            } else if (item[item1].equals(mContext.getString(R.string.gallery))) {
                picFromGallery();
                dialog.dismiss();

            } else if (item[item1].equals(mContext.getString(R.string.cancel))) {
                dialog.dismiss();

            } else if (item[item1].equals(mContext.getString(R.string.remove_photo))) {
                // Deleting is offered only once an avatar has loaded; otherwise a hint asks the
                // user to set one first.
                if (profilePicLoad) {
                    deleteImage();
                } else {
                    if (getActivity() != null) {
                        Utility.showTSnackBar(getActivity(), mContext.getString(R.string.please_set_profile_first));
                    }
                }
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /*Function used to remove the profile picture*/
    private void deleteImage() {
        // The client id comes from the user_data JSON cached in preferences; this assumes it was
        // stored and contains a client.
        UserModelResponse userModelResponse = new Gson()
                .fromJson(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"),
                        UserModelResponse.class);
        AppRetrofit.getInstance().apiServices.apiDeleteUserImage(
                userModelResponse.client.id).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                showProgressBar(false);
                // Both 200 and 204 count as success; other status codes leave the screen
                // unchanged.
                if (response.code() == 200 || response.code() == 204) {
                    if (getActivity() != null) {
                        try {
                            // Shows the placeholder at once, then clears both caches so the reload
                            // cannot reuse the removed bitmap.
                            myProfileBinding.profilePicIcon.setImageResource(R.drawable.profile_placeholder);
                            ImageLoader.getInstance().clearMemoryCache();
                            ImageLoader.getInstance().clearDiskCache();
                            loadPics();
                            // The caches were just cleared, so the reload runs asynchronously and
                            // its callbacks come after this line; the flag turns true again only
                            // if the server still returns an avatar.
                            profilePicLoad = false;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                showProgressBar(false);
                // Only a connectivity failure is reported to the user; other failures are silent.
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                    }
                }
            }
        });
    }

    /*Function used to access the camera and launch it to pick an image and permissions*/
    private void picFromCamera() {
        if (getActivity() != null) {
            // The camera path needs both CAMERA and WRITE_EXTERNAL_STORAGE; if either is missing,
            // both are requested under PICK_FROM_CAMERA.
            if (ActivityCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                EasyImage.openCamera(this, 2);
            } else {
                ActivityCompat.requestPermissions(getActivity(), new String[]{
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        PICK_FROM_CAMERA);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only grantResults[0] is checked, which is the first permission in the request array
        // (CAMERA for the camera request). An empty result, as from a cancelled dialog, falls
        // through to the permission snackbar.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == PICK_FROM_CAMERA) {
                // Retries the action that triggered the request, so a grant continues directly
                // into the camera or gallery.
                EasyImage.openCamera(this, 2);
            } else if (requestCode == REQUEST_GALLERY) {
                EasyImage.openGallery(this, 3);

            }
        } else {
            if (getActivity() != null) {
                AppUtils.INSTANCE.showTSnackBar(getActivity(), R.string.permission);
            }
        }
    }

    /*Function used to access the gallery and launch it to pick an image and permissions*/
    private void picFromGallery() {
        if (getActivity() != null) {
            // The gallery path needs only READ_EXTERNAL_STORAGE; once it is granted, the gallery
            // opens directly.
            if (ActivityCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        REQUEST_GALLERY);

            } else {
                EasyImage.openGallery(this, 3);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (getActivity() != null) {
            // EasyImage acts on the results of its own camera and gallery requests and hands the
            // picked file to onImagePicked; the switch below then handles the crop and editor
            // results.
            EasyImage.handleActivityResult(requestCode, resultCode, data, getActivity(), new DefaultCallback() {
                @Override
                public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {
                    // Sends the picked file on to compression and cropping; the flags set earlier
                    // in selectImage decide whether anything happens.
                    onPhotosReturned(imageFile, source);
                }

                @Override
                public void onCanceled(EasyImage.ImageSource source, int type) {
                    super.onCanceled(source, type);
                }

                @Override
                public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                    super.onImagePickerError(e, source, type);
                    e.printStackTrace();

                }
            });
        }
        // Only RESULT_OK reaches the crop and editor cases; a cancelled editor leaves its field
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // A crop result is routed by the selection flags. The cropped file is decoded and
                // shown at once, then compressed as PNG; PNG is lossless, so the quality value 40
                // is ignored.
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    if (profilePic) {
                        try {
                            Uri resultUri = CropImage.getActivityResult(data).getUri();
                            Bitmap picture = BitmapFactory.decodeFile(resultUri.getPath());
                            myProfileBinding.profilePicIcon.setImageBitmap(picture);
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            picture.compress(Bitmap.CompressFormat.PNG, 40, stream);
                            byte[] byteArray = stream.toByteArray();
                            // Base64.DEFAULT wraps its output at 76 characters and ends with a
                            // newline; stripping whitespace leaves one unbroken string. A 100-byte
                            // PNG becomes 136 characters once the newlines are removed.
                            String encodedString = Base64.encodeToString(byteArray, Base64.DEFAULT);
                            String encodedStringWithoutSpaces = encodedString.replaceAll("\\s", "").replaceAll("\\s+", "");
                            callUpdateProfilePic(encodedStringWithoutSpaces);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (beforePic) {
                        try {
                            Uri resultUri = CropImage.getActivityResult(data).getUri();
                            Bitmap picture = BitmapFactory.decodeFile(resultUri.getPath());
                            myProfileBinding.ivBefore.setImageBitmap(picture);
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            picture.compress(Bitmap.CompressFormat.PNG, 40, stream);
                            byte[] byteArray = stream.toByteArray();
                            String encodedString = Base64.encodeToString(byteArray, Base64.DEFAULT);
                            String encodedStringWithoutSpaces = encodedString.replaceAll("\\s", "").replaceAll("\\s+", "");
                            callUpdateBeforeProfilePic(encodedStringWithoutSpaces);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (afterPic) {
                        try {
                            Uri resultUri = CropImage.getActivityResult(data).getUri();
                            Bitmap picture = BitmapFactory.decodeFile(resultUri.getPath());
                            myProfileBinding.ivAfter.setImageBitmap(picture);
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            picture.compress(Bitmap.CompressFormat.PNG, 40, stream);
                            byte[] byteArray = stream.toByteArray();
                            String encodedString = Base64.encodeToString(byteArray, Base64.DEFAULT);
                            String encodedStringWithoutSpaces = encodedString.replaceAll("\\s", "").replaceAll("\\s+", "");
                            callUpdateAfterProfilePic(encodedStringWithoutSpaces);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else if (lifestyle) {
                        try {
                            Uri resultUri = CropImage.getActivityResult(data).getUri();
                            Bitmap picture = BitmapFactory.decodeFile(resultUri.getPath());
                            myProfileBinding.ivLifestyle.setImageBitmap(picture);
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            picture.compress(Bitmap.CompressFormat.PNG, 40, stream);
                            byte[] byteArray = stream.toByteArray();
                            String encodedString = Base64.encodeToString(byteArray, Base64.DEFAULT);
                            String encodedStringWithoutSpaces = encodedString.replaceAll("\\s", "").replaceAll("\\s+", "");
                            uploadLifestylePic(encodedStringWithoutSpaces);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    break;
                case 588:
                    // Both names are updated only when fName is present; lName is read without its
                    // own check.
                    if (data != null) {
                        if (data.hasExtra("fName")) {
                            myProfileBinding.tvFirstName.setText(data.getStringExtra("fName"));
                            myProfileBinding.tvLastName.setText(data.getStringExtra("lName"));
                        }
                    }
                    break;
                // This code reads emailEdit, but the email editor is launched with 594, which
                // reads the same extra.
                case 589:
                    if (data != null) {
                        if (data.hasExtra("emailEdit")) {
                            myProfileBinding.tvEmail.setText(data.getStringExtra("emailEdit"));
                        }

                    }
                    break;
                case 590:
                    if (data != null) {
                        if (data.hasExtra("phoneEdit")) {
                            // Takes whatever the editor returned, null if it sent none, and
                            // setDataForForDone sends that value as it is.
                            countryCode = data.getStringExtra("countryCode");
                            myProfileBinding.tvPhoneNumber.setText(data.getStringExtra("phoneEdit"));
                        }

                    }
                    break;
                case 591:
                    if (data != null) {
                        if (data.hasExtra("birthdayEdit")) {
                            myProfileBinding.tvBirthday.setText(data.getStringExtra("birthdayEdit"));
                        }

                    }
                    break;

                case 592:
                    if (data != null) {
                        if (data.hasExtra("genderData")) {
                            // Any returned value other than "Male", in any case, shows the female
                            // label.
                            if (data.getStringExtra("genderData").equalsIgnoreCase("Male")) {
                                myProfileBinding.tvGender.setText(getString(R.string.male));
                            } else {
                                myProfileBinding.tvGender.setText(getString(R.string.female));
                            }
                        }

                    }
                    break;

                case 593:
                    if (data != null) {
                        if (data.hasExtra("clientHeight")) {
                            // The text is shown as returned, so it must keep the feet'inches form
                            // that setDataForForDone splits.
                            myProfileBinding.tvHeight.setText(data.getStringExtra("clientHeight"));
                        }

                    }
                    break;

                case 594:
                    if (data != null) {
                        if (data.hasExtra("emailEdit")) {
                            myProfileBinding.tvEmail.setText(data.getStringExtra("emailEdit"));
                        }

                    }
                    break;

            }
        } else if (resultCode == Activity.RESULT_FIRST_USER) {
            if (getActivity() != null) {
                getActivity().setResult(Activity.RESULT_FIRST_USER);
                getActivity().finish();
            }
        }
    }

    /*Compresses the picked photo and opens the cropper for it*/
    private void onPhotosReturned(File imageFile, EasyImage.ImageSource source) {
        // All four branches do the same thing; the flags decide only whether anything happens, so
        // with no flag set the picked file is dropped.
        if (profilePic) {
            if (getActivity() != null) {
                try {
                    Compressor compressor = new Compressor(getActivity());
                    compressor.compressToFile(imageFile).getAbsolutePath();
                    // Passing this fragment to start sends the crop result back to its own
                    // onActivityResult under CROP_IMAGE_ACTIVITY_REQUEST_CODE. requireNonNull
                    // throws once the fragment is detached, and the catch below absorbs that.
                    CropImage.activity(Uri.fromFile(imageFile))
                            .start(Objects.requireNonNull(getContext()), this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (beforePic) {
            if (getActivity() != null) {
                try {
                    Compressor compressor = new Compressor(getActivity());
                    compressor.compressToFile(imageFile).getAbsolutePath();
                    CropImage.activity(Uri.fromFile(imageFile))
                            .start(Objects.requireNonNull(getContext()), this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (afterPic) {
            if (getActivity() != null) {
                try {
                    Compressor compressor = new Compressor(getActivity());
                    compressor.compressToFile(imageFile).getAbsolutePath();
                    CropImage.activity(Uri.fromFile(imageFile))
                            .start(Objects.requireNonNull(getContext()), this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (lifestyle) {
            if (getActivity() != null) {
                try {
                    Compressor compressor = new Compressor(getActivity());
                    compressor.compressToFile(imageFile).getAbsolutePath();
                    CropImage.activity(Uri.fromFile(imageFile))
                            .start(Objects.requireNonNull(getContext()), this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /*Funtion used to update the profile picture API call*/
    private void callUpdateProfilePic(String encodedStringWithoutSpaces) {
        // The request carries only the base64 image; the client id goes in the call itself.
        UserModelResponse userModelResponse = new Gson()
                .fromJson(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"),
                        UserModelResponse.class);
        ProfileRequest profileRequest = new ProfileRequest();
        profileRequest.image = encodedStringWithoutSpaces;
        AppRetrofit.getInstance().apiServices.apiUpdateProfilePic(
                userModelResponse.client.id, profileRequest).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                showProgressBar(false);
                // On 200 or 204 the avatar is reloaded through cleared caches; any other status
                // shows the "image too large" message, whatever the real cause.
                if (response.code() == 200 || response.code() == 204) {
                    if (getActivity() != null) {
                        try {
                            profilePicLoad = false;
                            ImageLoader.getInstance().clearMemoryCache();
                            ImageLoader.getInstance().clearDiskCache();
                            loadPics();
                            Utility.showTSnackBarColor(getActivity(), mContext.getString(R.string.profile_updated));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } else {
                    if (getActivity() != null) {
                        Utility.showTSnackBar(getActivity(), mContext.getString(R.string.the_image_try_large));
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                showProgressBar(false);
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                    }
                }
            }
        });
    }

    /*Funtion used to update the before picture API call*/
    private void callUpdateBeforeProfilePic(String encodedStringWithoutSpaces) {
        // Same upload flow against the before endpoint.
        UserModelResponse userModelResponse = new Gson()
                .fromJson(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"),
                        UserModelResponse.class);
        ProfileRequest profileRequest = new ProfileRequest();
        profileRequest.image = encodedStringWithoutSpaces;
        AppRetrofit.getInstance().apiServices.apiUpdateProfilePicBefore(
                userModelResponse.client.id, profileRequest).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                showProgressBar(false);
                // Unlike the avatar and lifestyle uploads, this clears the load flag on every
                // response, not only on success.
                beforePicLoad = false;
                if (response.code() == 200 || response.code() == 204) {
                    if (getActivity() != null) {
                        try {
                            ImageLoader.getInstance().clearMemoryCache();
                            ImageLoader.getInstance().clearDiskCache();
                            loadPics();
                            Utility.showTSnackBarColor(getActivity(), mContext.getString(R.string.before_pic_suc));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } else {
                    if (getActivity() != null) {
                        Utility.showTSnackBar(getActivity(), mContext.getString(R.string.the_image_try_large));
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                showProgressBar(false);
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                    }
                }
            }
        });
    }

    /*Funtion used to update the after picture API call*/
    private void callUpdateAfterProfilePic(String encodedStringWithoutSpaces) {
        // Same upload flow against the after endpoint; afterPicLoad is cleared on every response.
        UserModelResponse userModelResponse = new Gson()
                .fromJson(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"),
                        UserModelResponse.class);
        ProfileRequest profileRequest = new ProfileRequest();
        profileRequest.image = encodedStringWithoutSpaces;
        AppRetrofit.getInstance().apiServices.apiUpdateProfilePicAfter(
                userModelResponse.client.id, profileRequest).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                showProgressBar(false);
                afterPicLoad = false;
                if (response.code() == 200 || response.code() == 204) {
                    if (getActivity() != null) {
                        try {
                            ImageLoader.getInstance().clearMemoryCache();
                            ImageLoader.getInstance().clearDiskCache();
                            loadPics();
                            Utility.showTSnackBarColor(getActivity(), mContext.getString(R.string.after_pic_suc));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    if (getActivity() != null) {
                        Utility.showTSnackBar(getActivity(), mContext.getString(R.string.the_image_try_large));
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                showProgressBar(false);
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                    }
                }
            }
        });
    }

    /*Funtion used to update life style picture API call*/
    private void uploadLifestylePic(String encodedStringWithoutSpaces) {
        // Lifestyle upload; unlike the other three, it also puts the client id inside the request
        // body.
        UserModelResponse userModelResponse = new Gson()
                .fromJson(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"),
                        UserModelResponse.class);
        ProfileRequest profileRequest = new ProfileRequest();
        profileRequest.image = encodedStringWithoutSpaces;
        profileRequest.client = userModelResponse.client.id;
        AppRetrofit.getInstance().apiServices.apiUpdatePicLifeStyle(
                userModelResponse.client.id, profileRequest).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                showProgressBar(false);
                if (response.code() == 200 || response.code() == 204) {
                    if (getActivity() != null) {
                        try {
                            lifetylePicLoad = false;
                            ImageLoader.getInstance().clearMemoryCache();
                            ImageLoader.getInstance().clearDiskCache();
                            loadPics();
                            Utility.showTSnackBarColor(getActivity(), mContext.getString(R.string.life_style_pic));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    if (getActivity() != null) {
                        Utility.showTSnackBar(getActivity(), mContext.getString(R.string.the_image_try_large));
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                showProgressBar(false);
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                    }
                }
            }
        });
    }

    /*Function to set text color on edit*/
    public void setDataForEdit() {
        // getResources throws when the fragment is not attached to a context; the catch keeps a
        // call made at that moment from crashing the host.
        try {
            myProfileBinding.tvFirstName.setTextColor(getResources().getColor(R.color.primary));
            myProfileBinding.tvLastName.setTextColor(getResources().getColor(R.color.primary));
            myProfileBinding.tvPhoneNumber.setTextColor(getResources().getColor(R.color.primary));
            myProfileBinding.tvBirthday.setTextColor(getResources().getColor(R.color.primary));
            myProfileBinding.tvGender.setTextColor(getResources().getColor(R.color.primary));
            myProfileBinding.tvHeight.setTextColor(getResources().getColor(R.color.primary));
            myProfileBinding.tvAddress.setTextColor(getResources().getColor(R.color.primary));
            myProfileBinding.tvEmail.setTextColor(getResources().getColor(R.color.primary));
            // Loyalty is the only field enabled for direct typing; the other fields open editors
            // through the listeners attached below.
            myProfileBinding.tvLoyalty.setEnabled(true);
            myProfileBinding.tvLoyalty.setTextColor(getResources().getColor(R.color.primary));
            setListenersForEdit(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends only programId in its own request. On success it writes the new id back into the
     * cached user_data, so later reads of that JSON agree with the server.
     */
    private void updateLoyalty() {
        UserModelResponse userModelResponse = new Gson()
                .fromJson(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"),
                        UserModelResponse.class);
        RequestBean requestBean = new RequestBean();
        UserModelResponse.Client client = new UserModelResponse.Client();
        client.programId = myProfileBinding.tvLoyalty.getText().toString().trim();
        requestBean.client = client;
        AppRetrofit.getInstance().apiServices.apiUpdateLoyalty(
                userModelResponse.client.id, requestBean).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                Log.i("response", response.toString());
                if (response != null && (response.code() == 200 || response.code() == 204)) {
                    // The id is read from the field when the response arrives, not when the
                    // request was sent.
                    userModelResponse.client.programId = myProfileBinding.tvLoyalty.getText().toString().trim();
                    AppPreferences.Companion.getMIntance().setStringInSharedPreference("user_data",
                            new Gson().toJson(userModelResponse));
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /*Function to save data on tap of done*/
    public void setDataForForDone() {
        // Called by the host when the user taps Done; the loyalty update below runs in parallel
        // with the main update and is not awaited.
        UserModelResponse userModelResponse = new Gson()
                .fromJson(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"),
                        UserModelResponse.class);
        updateLoyalty();
        showProgressDialog(true);
        RequestBean requestBean = new RequestBean();
        // Timezone comes from the cached user_data; countryCode and the stored MainPassword value
        // are sent alongside the displayed fields.
        requestBean.timezone = userModelResponse.client.timezone;
        requestBean.countryCode = countryCode;
        requestBean.password = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("MainPassword");
        requestBean.firstName = myProfileBinding.tvFirstName.getText().toString().trim();
        requestBean.lastName = myProfileBinding.tvLastName.getText().toString().trim();
        requestBean.email = myProfileBinding.tvEmail.getText().toString().trim();
        requestBean.phone = myProfileBinding.tvPhoneNumber.getText().toString().trim();
        requestBean.birthday = myProfileBinding.tvBirthday.getText().toString().trim();
        UserModelResponse.Client client = new UserModelResponse.Client();
        client.programId = myProfileBinding.tvLoyalty.getText().toString().trim();
        requestBean.client = client;
        // The height text must contain an apostrophe, or heightData[1] throws. "5' 7''" splits
        // into "5" and " 7" because split drops trailing empty strings.
        String h = myProfileBinding.tvHeight.getText().toString().trim();
        String[] heightData = h.split("'");
        String feet = heightData[0].trim();
        String inches = heightData[1].replace("''", "").trim();
        double heightCm = AppUtils.INSTANCE.convertFeetandInchesToCentimeter(feet, inches);
        // The cast truncates the result, so a conversion that yields 170.18 is sent as 170.
        requestBean.height = (int) heightCm;
        // Compares against the localised label but sends the lower-cased English word; anything
        // that does not match male is sent as female.
        if (myProfileBinding.tvGender.getText().toString().trim()
                .equalsIgnoreCase(getString(R.string.male))) {
            requestBean.gender = getString(R.string.male_eng).toLowerCase();
        } else {
            requestBean.gender = getString(R.string.female_eng).toLowerCase();
        }
        // This endpoint takes no client id, unlike the picture calls.
        AppRetrofit.getInstance().apiServices.apiUpdatePreferences(requestBean)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        showProgressBar(false);
                        showProgressDialog(false);
                        // Both progress indicators are hidden first; the rest is skipped when the
                        // fragment is detached or hidden, including the refresh and return to
                        // read-only.
                        if (isAdded() && isVisible()) {
                            // Only 200 counts as success here, unlike the picture calls, which
                            // also accept 204. A 401 offers logout, and other codes leave edit
                            // mode on.
                            if (response.code() == 200) {
                                if (getActivity() != null) {
                                    Utility.showTSnackBarColor(getActivity(), mContext.getString(R.string.profile_update_suc));
                                }
                                getUserDetailAPI();
                                disableFields();
                            } else if (response.code() == 401) {
                                if (getActivity() != null) {
                                    AppUtils.INSTANCE.showLogoutDialog(getActivity());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        showProgressBar(false);
                        showProgressDialog(false);
                        if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                            if (getActivity() != null) {
                                AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                            }

                        }
                    }
                });

    }

    /*Function used to disable edit fields*/
    private void disableFields() {
        // Reverses setDataForEdit: loyalty becomes read-only, the text turns dark and the
        // text-field listeners are removed, while the picture actions stay active.
        myProfileBinding.tvLoyalty.setEnabled(false);
        myProfileBinding.tvLoyalty.setTextColor(getResources().getColor(R.color.color_dark));
        myProfileBinding.tvFirstName.setTextColor(getResources().getColor(R.color.color_dark));
        myProfileBinding.tvLastName.setTextColor(getResources().getColor(R.color.color_dark));
        myProfileBinding.tvPhoneNumber.setTextColor(getResources().getColor(R.color.color_dark));
        myProfileBinding.tvBirthday.setTextColor(getResources().getColor(R.color.color_dark));
        myProfileBinding.tvGender.setTextColor(getResources().getColor(R.color.color_dark));
        myProfileBinding.tvHeight.setTextColor(getResources().getColor(R.color.color_dark));
        myProfileBinding.tvAddress.setTextColor(getResources().getColor(R.color.color_dark));
        myProfileBinding.tvEmail.setTextColor(getResources().getColor(R.color.color_dark));
        setListenersForEdit(null);
    }

    /*Function to fetch user details and refresh the profile screen*/
    private void getUserDetailAPI() {
        // Refetches the user after a save so the screen reflects what the server stored.
        AppRetrofit.getInstance().apiServices.apiUserDetail()
                .enqueue(new Callback<UserModelResponse>() {
                    @Override
                    public void onResponse(Call<UserModelResponse> call, Response<UserModelResponse> response) {
                        showProgressBar(false);
                        if (response.code() == 200 && response.body() != null) {
                            // A 200 body can still carry an errorModel; its message is shown and
                            // nothing is saved.
                            if (response.body().errorModel != null) {
                                if (getActivity() != null) {
                                    AppUtils.INSTANCE.showTSnackBar(getActivity(), response.body().errorModel.message);
                                }
                            } else {
                                // Saves the user both through AppUtil and as user_data JSON, then
                                // rebinds. setDataForProfile reads the USER_* keys, so it shows
                                // new values only as far as saveUserData writes them.
                                AppUtil.saveUserData(response.body());
                                AppPreferences.Companion.getMIntance().setStringInSharedPreference("user_data",
                                        new Gson().toJson(response.body()));
                                setDataForProfile();
                            }
                        } else if (response.code() == 401) {
                            if (getActivity() != null) {
                                AppUtils.INSTANCE.showLogoutDialog(getActivity());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<UserModelResponse> call, Throwable t) {
                        showProgressBar(false);
                        if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                            if (getActivity() != null) {
                                AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                            }
                        }
                    }
                });
    }

    /**
     * The base class inflates this layout, so it must produce the binding type that initUi casts
     * to.
     */
    @Override
    protected int getLayoutById() {
        return R.layout.fragment_my_profile;

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressUpdate(RefreshAddressEvent refreshAddressEvent) {

    }

}
