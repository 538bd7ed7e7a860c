/*
 * Inflates home_fragment_new and does nothing else: initUi, onClick and both API callbacks have
 * empty bodies, so clicks, responses and errors are ignored.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments;

import android.view.View;

import com.app.basestructure.base.BaseFragment;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.network.ApiResponseErrorCallback;

public class HomeFragmentNew extends BaseFragment implements ApiResponseErrorCallback {
    @Override
    protected int getLayoutById() {
        return R.layout.home_fragment_new;
    }

    @Override
    protected void initUi() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void getApiResponse(Object response, int requestCode) {

    }

    @Override
    public void getApiError(Throwable throwable, int requestCode) {

    }
}
