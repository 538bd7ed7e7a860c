/*
 * Holds one lazily created Retrofit proxy for WS_BASE_URL, built with the same OkHttp setup as
 * AppRetrofit. That means logging at AppRetrofit's level, an offline check, an Authorization
 * header taken from preferences per request, and 120 s timeouts. Callers reach it through
 * getInstanceForClinic and use its apiServices field.
 */
package com.quavaRia.quavaRia.network;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.quavaRia.quavaRia.IdealAppController;
import com.quavaRia.quavaRia.constants.AppConstants;
import com.quavaRia.quavaRia.preferences.AppPreferences;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppRetrofits {
    private static AppRetrofits newInstance;

    public ApiServices apiServices;

    /**
     * Created on the first call and reused after that.
     */
    public static synchronized AppRetrofits getInstanceForClinic() {

        if (newInstance == null) {
            synchronized (AppRetrofit.class) {
                if (newInstance == null) {
                    newInstance = new AppRetrofits();
                }
            }
        }
        return newInstance;
    }

    private AppRetrofits() {
        final HttpLoggingInterceptor logginInterceptor = new HttpLoggingInterceptor();
        logginInterceptor.setLevel(AppRetrofit.logLevel());
        // The connectivity check is an application interceptor, so an offline call fails with an
        // IOException before the network interceptor that adds the header ever runs.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(logginInterceptor)
                .addInterceptor(new ConnectivityAwareUrlClient(IdealAppController.instance))
                .addNetworkInterceptor(addHeaders()).addInterceptor(new ForbiddenInterceptor()).
                        connectTimeout(120 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(120 * 1000, TimeUnit.MILLISECONDS).
                        writeTimeout(120 * 1000, TimeUnit.MILLISECONDS).build();

        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(AppConstants.WS_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .build();
        apiServices = retrofit.create(ApiServices.class);
    }

    /**
     * Same header rule as AppRetrofit: the token is read per request, and nothing is added when it
     * is empty.
     */
    private static Interceptor addHeaders() {
        return chain -> {
            Request.Builder builder = chain.request().newBuilder();
            if (!TextUtils.isEmpty(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("1.0/token"))) {
                String authorization = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("1.0/token");
                builder.addHeader("Authorization", "SELVERA " + authorization);
            }
            return chain.proceed(builder.build());
        };
    }

    private static class ForbiddenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            return chain.proceed(chain.request());
        }
    }
}
