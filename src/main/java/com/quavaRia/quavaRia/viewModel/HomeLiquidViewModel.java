/*
 * Keeps one shared instance that fetches a user's liquid goals and a single day's hydration
 * summary over Retrofit, and publishes them through the two MutableLiveData fields for observers.
 * Callers get the instance from getInstance, start the two service calls, and observe liquidGoals
 * and summary. destroyModel clears the shared instance, so the next getInstance call builds a new
 * one with a new Context. A goals error message is shown in a snackbar, a 401 on the summary opens
 * a logout dialog, and a no-connectivity failure on either call opens a no-internet dialog.
 */
package com.quavaRia.quavaRia.viewModel;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.lifecycle.MutableLiveData;

import com.app.basestructure.utils.Utility;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.pojo.GoalsResponse;
import com.quavaRia.quavaRia.pojo.HydrationSummary;
import com.quavaRia.quavaRia.pojo.RequestBean;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.utils.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeLiquidViewModel extends BaseObservable {


    public MutableLiveData<GoalsResponse.Goals> liquidGoals=new MutableLiveData<>();
    public MutableLiveData<HydrationSummary> summary=new MutableLiveData<>();
    private Context context;
    public static HomeLiquidViewModel viewModel;

    private HomeLiquidViewModel(Context context)
    {
        this.context=context;
    }

    public MutableLiveData<GoalsResponse.Goals> getLiquidGoals() {
        return liquidGoals;
    }

    public MutableLiveData<HydrationSummary> getSummary() {
        return summary;
    }

    public static HomeLiquidViewModel getInstance(Context context)
    {

        // Only the Context passed on the first call is kept; later calls get the same instance and
        // their argument is ignored until destroyModel resets the field.
        if(viewModel==null)
            viewModel=new HomeLiquidViewModel(context);

        return viewModel;
    }

    public void callServiceGetGoals(String id){

        AppRetrofit.getInstance().apiServices.apiGetGoals(id).enqueue(new Callback<GoalsResponse>() {
            @Override
            public void onResponse(Call<GoalsResponse> call, Response<GoalsResponse> response) {

                // Retrofit leaves body() null for unsuccessful responses, so those responses are
                // dropped here without any message.
                if(response.body()!=null)
                {
                    if (response.body().errorModel!=null){
                        if(context.getApplicationContext()!=null)
                            AppUtils.INSTANCE.showTSnackBar(context.getApplicationContext(),response.body().errorModel.message);
                    }else{
                        // postValue can be called from any thread; if several posts arrive before
                        // the main thread runs, observers get only the latest.
                        liquidGoals.postValue(response.body().goal);

                    }
                }

            }

            @Override
            public void onFailure(Call<GoalsResponse> call, Throwable t) {
                // Failures other than lost connectivity produce no UI at all.
                if(t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    if(context.getApplicationContext()!=null)
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(context.getApplicationContext());
                }
            }
        });

    }


    public void callServiceGetHydrationSummary(String dateRange){
        RequestBean requestBean=new RequestBean();
        // The same date is used as both start and end, with unit "day" and max 1, so the request
        // covers exactly that one day.
        requestBean.startDate=dateRange;
        requestBean.endDate=dateRange;
        requestBean.unit="day";
        requestBean.max=1;
        // max is turned into an int by way of its string form, so it must hold a whole number, for
        // example 1 becomes "1" and then 1.
        AppRetrofit.getInstance().apiServices.apiGetWaterSummary(requestBean.startDate,requestBean.unit,requestBean.endDate,Integer.parseInt(requestBean.max.toString())).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
               if(response.body()!=null){
                   if(response.code()==200){
                       String body=String.valueOf(response.body());
                       // The raw JSON is wrapped under a data key so that HydrationSummary can map
                       // it, for example a body of [x] becomes {data:[x]}.
                       body="{"+"data:"+body+"}";
                       Gson gson = new Gson();
                       HydrationSummary summary = gson.fromJson(body, HydrationSummary.class);

                       // The qualified name is needed because the local variable summary hides the
                       // field.
                       HomeLiquidViewModel.this.summary.postValue(summary);
                   }else if(response.code()==401){
                       if(context.getApplicationContext()!=null)
                           AppUtils.INSTANCE.showLogoutDialog(context.getApplicationContext());
                   }
               }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                if(t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    if(context.getApplicationContext()!=null)
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(context);
                }
            }
        });
    }


    public void destroyModel(){
        viewModel=null;
    }


    public String getPhase(){
        String phase= AppPreferences.getMIntance().getStringFromSharedPreferce("userPhase");
        // A missing or empty stored phase falls back to "0" in the same formatted string.
        if(!TextUtils.isEmpty(phase))
            return  context.getResources().getString(R.string.phase_value,phase);
        else
            return  context.getResources().getString(R.string.phase_value,"0");

    }

    public String getCurrentDate()
    {
        // Formats today as a two-digit day, the full month name and a four-digit year.
        return Utility.getNewCurrentDate("dd MMMM, yyyy");
    }

}
