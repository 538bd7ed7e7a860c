/*
 * Holds the approved-food list in LiveData and loads it from the API, either as the full list for
 * the user's stored phase or as a search within it. Request codes 100 and 101 choose the endpoint,
 * travel with the call through ApiCallBack and return to getApiResponse, which posts any non-null
 * result to the same LiveData, so a search result replaces the full list. The instance lives in a
 * static field created by getInstance, not through a ViewModelProvider.
 */
package com.quavaRia.quavaRia.ui.fragments.addfoodfragment;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavaRia.quavaRia.network.ApiCallBack;
import com.quavaRia.quavaRia.network.ApiResponseErrorCallback;
import com.quavaRia.quavaRia.network.ApiServices;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.pojo.ApprovedFoodModel;
import com.quavaRia.quavaRia.preferences.AppPreferences;

import retrofit2.Call;

public class ApprovedFoodViewModel extends ViewModel implements ApiResponseErrorCallback {
    private MutableLiveData<ApprovedFoodModel> approvedFood = new MutableLiveData<>();
    /**
     * Shared by every caller of getInstance; it lives as long as the process.
     */
    public static ApprovedFoodViewModel viewModel;
    private Context context;

    private ApprovedFoodViewModel(Context context) {
        this.context = context;
    }

    public MutableLiveData<ApprovedFoodModel> getApprovedFood() {
        return approvedFood;
    }

    /**
     * Only the first call's context is kept; later contexts are ignored.
     */
    public static ApprovedFoodViewModel getInstance(Context context) {
        if (viewModel == null) {
            viewModel = new ApprovedFoodViewModel(context);
        }
        return viewModel;
    }

    /**
     * Code 100 fetches all foods for the stored "userPhase", 101 searches them with searchData;
     * any other code sends nothing.
     */
    public void hitApi(int value,String searchData) {
        ApiServices apiServices = AppRetrofit.getClient().create(ApiServices.class);
        if (value == 100) {
            Call<ApprovedFoodModel> call = apiServices.getApprovedFood( AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("userPhase"));
            call.enqueue(new ApiCallBack<ApprovedFoodModel>(context, this, value));
        } else if (value == 101) {
            Call<ApprovedFoodModel> call = apiServices.searchApprovedFood(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("userPhase"),searchData);
            call.enqueue(new ApiCallBack<ApprovedFoodModel>(context, this, value));

        }
    }

    @Override
    public void getApiResponse(Object responseObject, int requestType) {
        if (requestType == 100) {
            if (responseObject != null) {
                ApprovedFoodModel approvedFoodModel = (ApprovedFoodModel) responseObject;
                approvedFood.setValue(approvedFoodModel);
            }
        } else if (requestType == 101){
            if (responseObject != null) {
                ApprovedFoodModel approvedFoodModel = (ApprovedFoodModel) responseObject;
                approvedFood.setValue(approvedFoodModel);
            }
        }


    }

    @Override
    public void getApiError(Throwable t, int errorType) {

    }
}
