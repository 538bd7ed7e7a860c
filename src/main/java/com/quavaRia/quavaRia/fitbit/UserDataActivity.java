/*
 * Loads today's Fitbit summary through a LoaderManager loader and hands the JSON back to the
 * activity that started it. The "activity" extra picks the request: "water" asks for the daily
 * water summary, and anything else, null included, asks for the daily activity summary. A
 * successful load finishes with RESULT_OK and the JSON text under "userBean". A failed load logs
 * out and finishes with RESULT_CANCELED.
 */
package com.quavaRia.quavaRia.fitbit;

import android.app.Activity;
import android.app.LoaderManager;
import android.content.Context;
import android.content.Intent;
import android.content.Loader;
import android.os.Bundle;
import android.view.View;

import com.fitbit.api.loaders.ResourceLoaderResult;
import com.fitbit.api.services.ActivityService;
import com.fitbit.authentication.AuthenticationManager;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.databinding.ActivityUserDataBinding;
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity;

import java.util.Date;

public class UserDataActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<ResourceLoaderResult<JsonElement>> {

    private ActivityUserDataBinding binding;
    private String activityName;

    public static Intent newIntent(Context context) {
        return new Intent(context, UserDataActivity.class);
    }


    @Override
    protected int getLayoutById() {
        return R.layout.activity_user_data;
    }

    @Override
    protected void initUi() {
        binding = (ActivityUserDataBinding) viewBaseBinding;
        activityName = getIntent().getStringExtra("activity");
        binding.setLoading(true);

    }

    @Override
    protected void onResume() {
        super.onResume();
        //noinspection ConstantConditions
        getLoaderManager().initLoader(3, null, this).forceLoad();
    }

    public void onLogoutClick(View v) {
        binding.setLoading(true);
        AuthenticationManager.logout(this);
    }

    public void bindActivityData(final JsonElement jsonElement) {
        binding.setLoading(false);
        runOnUiThread(() -> {
            Intent intent = new Intent();
            // Gson writes the JsonElement out as a JSON string to carry in the result intent.
            intent.putExtra("userBean", new Gson().toJson(jsonElement));
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public Loader<ResourceLoaderResult<JsonElement>> onCreateLoader(int id, Bundle args) {
        // Both loaders are given the current device date, so the summary covers today.
        if (activityName != null && activityName.equals("water"))
            return ActivityService.getDailyWaterActivitySummaryLoader(this, new Date());
        else
            return ActivityService.getDailyActivitySummaryLoader(this, new Date());
    }

    @Override
    public void onLoadFinished(Loader<ResourceLoaderResult<JsonElement>> loader, ResourceLoaderResult<JsonElement> rawActivityData) {
        if (rawActivityData.isSuccessful()) {
            bindActivityData(rawActivityData.getResult());
        } else {
            // Logging out here means the next RootActivity run has to sign in again before
            // retrying.
            AuthenticationManager.logout(this);
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void onLoaderReset(Loader<ResourceLoaderResult<JsonElement>> loader) {

    }
}
