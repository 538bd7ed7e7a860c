/*
 * Shows one image full screen. The image URI and a shared-element transition name come from the
 * launching intent. The image is loaded asynchronously through the Universal Image Loader
 * singleton, and the decoded bitmap goes into the binding's image view. A progress bar covers the
 * load and is hidden on both success and failure. The five bottom-bar tabs each post a string key
 * on the default EventBus, return RESULT_FIRST_USER and close this screen, which hands navigation
 * back to the screen underneath.
 */
package com.quavaRia.quavaRia.ui.activity.common;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.databinding.ImageViewActivityBinding;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.greenrobot.eventbus.EventBus;

public class ImagesViewActivity extends BaseActivity {

    private ImageViewActivityBinding mActivityBinding;
    private String imageUri, txn_name;

    @Override
    protected void initUi() {
        // viewBaseBinding is filled by BaseActivity, and this cast only holds while getLayoutById
        // returns image_view_activity.
        mActivityBinding = (ImageViewActivityBinding) viewBaseBinding;
        try {
            imageUri = getIntent().getStringExtra("user_image_array");
            txn_name = getIntent().getStringExtra("txn_name");
            // setTransitionName exists only from API 21, so older devices skip the shared-element
            // name and open without the matched transition.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mActivityBinding.ivImages.setTransitionName(txn_name);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // finish() only schedules the close; execution continues below in this same call, so
            // the loader setup still runs with whatever imageUri holds at that point.
            finish();
        }
        showProgressBar(true);
        ImageLoader imageLoader = ImageLoader.getInstance(); // Get singleton instance
        // The configuration is built from the application context, so the singleton loader does
        // not keep a reference to this activity.
        imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity().getApplicationContext()));
        // Load image, decode it to Bitmap and return Bitmap to callback
        imageLoader.loadImage(imageUri, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // The progress bar is cleared before the bitmap is set, so the spinner never
                // overlaps the finished image.
                super.onLoadingComplete(imageUri, view, loadedImage);
                showProgressBar(false);
                mActivityBinding.ivImages.setImageBitmap(loadedImage);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                super.onLoadingFailed(imageUri, view, failReason);
                // On failure the image view keeps its layout default; only the spinner is cleared
                // and the reason is printed to standard output.
                showProgressBar(false);
                System.out.println(failReason);
            }
        });


        // All five tabs share the onClick handler below.
        mActivityBinding.bottomBarLayout.llHomeView.setOnClickListener(this);
        mActivityBinding.bottomBarLayout.llProgressView.setOnClickListener(this);
        mActivityBinding.bottomBarLayout.llJournalView.setOnClickListener(this);
        mActivityBinding.bottomBarLayout.llClinicView.setOnClickListener(this);
        mActivityBinding.bottomBarLayout.llAddView.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Each tab posts its own key; RESULT_FIRST_USER lets the caller tell a tab jump from a
        // plain back press, which returns RESULT_CANCELED by default.
        switch (view.getId()) {
            case R.id.ll_home_view:
                EventBus.getDefault().post("home");
                setResult(RESULT_FIRST_USER);
                finish();
                break;
            case R.id.ll_progress_view:
                EventBus.getDefault().post("progress");
                setResult(RESULT_FIRST_USER);
                finish();
                break;

            case R.id.ll_journal_view:
                EventBus.getDefault().post("tab4");
                setResult(RESULT_FIRST_USER);
                finish();
                break;
            case R.id.ll_clinic_view:
                EventBus.getDefault().post("tab5");
                setResult(RESULT_FIRST_USER);
                finish();
                break;
            case R.id.ll_add_view:
                EventBus.getDefault().post("addView");
                setResult(RESULT_FIRST_USER);
                finish();
                break;
        }
    }

    private void trustEveryone() {
        try {
            // Validate server certificates against the platform's trusted CAs
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, factory.getTrustManagers(), new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(
                    context.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutById() {
        // This must stay the layout whose generated binding is ImageViewActivityBinding, because
        // initUi casts to that type.
        return R.layout.image_view_activity;
    }

}
