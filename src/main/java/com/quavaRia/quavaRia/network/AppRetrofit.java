/*
 * Builds Retrofit clients for API_BASE_URL. getInstance returns one lazily created holder whose
 * apiServices proxy is reused, while getClient builds a new OkHttp client and Retrofit on every
 * call. Both share one OkHttp setup: logging, a connectivity check that fails calls with an
 * IOException when offline, an Authorization header read from preferences on each request, and 120
 * s timeouts. Bodies are Gson-converted JSON, and getRequestValue turns a JSONObject into such a
 * body.
 */
package com.quavaRia.quavaRia.network;

import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.quavaRia.quavaRia.IdealAppController;
import com.quavaRia.quavaRia.constants.AppConstants;
import com.quavaRia.quavaRia.preferences.AppPreferences;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AppRetrofit {
    private static AppRetrofit newInstance;

    public ApiServices apiServices;
    private static AppRetrofit mInstance=null;

    /** Bodies carry passwords and tokens, so they are logged only by a debuggable build. */
    static HttpLoggingInterceptor.Level logLevel() {
        // NONE when the application instance is not yet set, so clients built that early never log
        // bodies.
        return IdealAppController.instance != null
                && (IdealAppController.instance.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
    }
    private AppRetrofit() {
        final HttpLoggingInterceptor logginInterceptor = new HttpLoggingInterceptor();
        logginInterceptor.setLevel(logLevel());
        OkHttpClient okHttpClient= getUnsafeOkHttpClient(logginInterceptor);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppConstants.API_BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .build();
        apiServices = retrofit.create(ApiServices.class);
    }
    /**
     * Creates the single instance on first call and returns the same one afterwards.
     */
    public static synchronized AppRetrofit getInstance() {
        if (mInstance == null) {
            synchronized (AppRetrofit.class) {
                if (mInstance == null) {
                    mInstance = new AppRetrofit();
                }
            }
        }
        return mInstance;
    }
    /**
     * Order matters here. Logging and the connectivity check are application interceptors, so they
     * see the request before the network interceptor adds Authorization. The logs therefore never
     * show that header, and an offline call fails before any network work.
     */
    private static OkHttpClient getUnsafeOkHttpClient(HttpLoggingInterceptor logginInterceptor) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        return builder.addInterceptor(logginInterceptor)
                .addNetworkInterceptor(addHeaders())
                .addInterceptor(new ConnectivityAwareUrlClient(IdealAppController.instance))
                .addInterceptor(new ForbiddenInterceptor())
                .connectTimeout(120 * 1000, TimeUnit.MILLISECONDS)
                .readTimeout(120 * 1000, TimeUnit.MILLISECONDS)
                .writeTimeout(120 * 1000, TimeUnit.MILLISECONDS)
                .build();
    }

    /**
     * Reads the token on every request, so a new login or cleared preferences takes effect without
     * rebuilding the client; an empty or missing token sends no header.
     */
    private static Interceptor addHeaders() {
        return chain -> {
            Request.Builder builder = chain.request().newBuilder();
            if (!TextUtils.isEmpty(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("1.0/token"))) {
                String authorization = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("1.0/token");
                // The header value is the fixed scheme word, a space, then the stored token.
                builder.addHeader("Authorization", "SELVERA " + authorization);
            }
            return chain.proceed(builder.build());
        };
    }

    /**
     * Each call makes a new OkHttp client with its own connection pool, so callers that keep the
     * result avoid repeating this setup.
     */
    public static Retrofit getClient() {
        HttpLoggingInterceptor logginInterceptor = new HttpLoggingInterceptor();
        logginInterceptor.setLevel(logLevel());
        OkHttpClient okHttpClient = getUnsafeOkHttpClient(logginInterceptor);
        return new Retrofit.Builder()
                .baseUrl(AppConstants.API_BASE_URL)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .build();
    }

    private static class ForbiddenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            return chain.proceed(chain.request());
        }
    }

    /**
     * Round-trips obj through its string form and sends it as UTF-8 JSON. A null obj becomes the
     * text "null", which fails to parse as an object, so null is returned.
     */
    public static RequestBody getRequestValue(JSONObject obj) {
        RequestBody body = null;
        try {
            body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    new JSONObject(String.valueOf(obj))
                            .toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body;
    }
}
