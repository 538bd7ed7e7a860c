/*
 * Loads the signed-in client's mood entries for a date range and exposes them as LiveData through
 * one shared static instance. getListOfAllMood reads the stored user JSON and builds the service
 * from the Retrofit client. It then hands the call to ApiCallBack, with this object as the
 * receiver and the caller's request code. The result comes back in getApiResponse, and errors are
 * ignored.
 */
package com.quavaRia.quavaRia.viewModel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.quavaRia.quavaRia.network.ApiCallBack;
import com.quavaRia.quavaRia.network.ApiResponseErrorCallback;
import com.quavaRia.quavaRia.network.ApiServices;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.pojo.UserModelResponse;
import com.quavaRia.quavaRia.pojo.mood.MoodResponse;
import com.quavaRia.quavaRia.preferences.AppPreferences;

import java.util.ArrayList;

public class MoodProgressViewModel extends ViewModel implements ApiResponseErrorCallback {
    private MutableLiveData<ArrayList<MoodResponse.ResponseDetail>> moods=new MutableLiveData<>();
    private Context context;
    public static MoodProgressViewModel viewModel;

    private MoodProgressViewModel(Context context) {
        this.context=context;
    }
    public MutableLiveData<ArrayList<MoodResponse.ResponseDetail>> getMood() {
        return moods;
    }

    public static MoodProgressViewModel getInstance(Context context)
    {
        if(viewModel==null)
            viewModel=new MoodProgressViewModel(context);

        return viewModel;
    }

    public void getListOfAllMood(int requestCode,String startDate,String endDate){
        UserModelResponse user =new Gson().fromJson(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"),UserModelResponse.class);
        ApiServices  services= AppRetrofit.getClient().create(ApiServices.class);
        // If there is no stored user or no client id, no request is sent, and moods keeps its
        // previous value.
        if(user!=null&&user.client!=null&& user.client.id!=null){
            services.getAllMood(user.client.id,startDate,endDate).enqueue(new ApiCallBack<>(context,this,requestCode));
        }
    }


    @Override
    public void getApiResponse(Object object, int flag) {
        if(object!=null)
        {
            // The cast is unchecked: any other type of object fails only later, when the list is
            // read.
            ArrayList<MoodResponse.ResponseDetail> data=(ArrayList<MoodResponse.ResponseDetail>) object;
            // setValue must run on the main thread.
            moods.setValue(data);
        }
    }

    @Override
    public void getApiError(Throwable error, int flag) {

    }



}
