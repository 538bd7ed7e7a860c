package com.quavaRia.quavaRia.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * An OkHttp interceptor that fails HTTP calls when there's no connectivity.
 */
public class ConnectivityAwareUrlClient implements Interceptor {

    /**
     * Kept for the client's lifetime. Both Retrofit holders pass the application instance.
     */
    private Context mContext;

    public ConnectivityAwareUrlClient(Context context) {
        mContext = context;
    }

    /**
     * Checks network connectivity and throws a {@link NoConnectivityException} if there is none.
     *
     * @param chain containing the client request.
     * @return the response for the provided request (if successful).
     * @throws IOException if an error occurs.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {

        // Passes the request on unchanged.
        if (isOnline(mContext)) {
            Request.Builder builder = chain.request().newBuilder();
            Request newRequest = builder.build();
            return chain.proceed(newRequest);
        } else {
            // Being an IOException, this reaches Retrofit's onFailure, so ApiCallBack.getApiError
            // receives it.
            throw new NoConnectivityException();
        }
    }

    /**
     * Checks if there's connectivity or not.
     *
     * @param context the application's context.
     * @return true if there's connectivity.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Throws NullPointerException if the service is unavailable. True means an active
        // connected network, not that the server is reachable.
        NetworkInfo netInfo = Objects.requireNonNull(connectivityManager).getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    /**
     * An exception indicating that there's no internet connectivity for the current client call.
     */
    public class NoConnectivityException extends IOException {

        /**
         * Fixed text, which ApiCallBack logs in onFailure.
         */
        @Override
        public String getMessage() {
            return "No internet connection.";
        }

    }

}
