/*
 * Posts an order form in the background and reports the outcome to a callback on the main thread.
 * doInBackground ignores its params and sends postValue to postUrl through ApiCall. onPostExecute
 * reports true when the response has order_id. It reports false when the response is null, has
 * errors, has a code equal to Unauthorized ignoring case, or throws while being read. A response
 * that matches none of these gets no callback.
 */
package com.quavaRia.quavaRia.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.quavaRia.quavaRia.ui.activity.cart.ProductListActivity;

import org.json.JSONObject;

public class PlaceOrder extends AsyncTask<String, String, JSONObject> {

    private PlaceOrderResponse callback;
    private Context context;
    private String postUrl;
    private String postValue;

    /**
     * The activity is stored as the callback, so ProductListActivity has to implement
     * PlaceOrderResponse.
     */
    public PlaceOrder(Context context, String postUrl, String postValue, ProductListActivity placeOrderResponse) {
        this.context = context;
        this.postUrl = postUrl;
        this.postValue = postValue;
        this.callback = placeOrderResponse;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected JSONObject doInBackground(String... params) {
        ApiCall apiCall = new ApiCall();
        JSONObject response = apiCall.getJsonObjectViaPostCallWithForm(postValue, postUrl);
        Log.e("response", String.valueOf(response));

        return response;
    }

    @Override
    protected void onPostExecute(JSONObject jsonObject) {
        super.onPostExecute(jsonObject);
        try {
            if (jsonObject != null) {
                // order_id is checked before the error keys. In the next test && binds tighter
                // than ||, so errors alone is enough, but code counts only when it equals
                // Unauthorized.
                if (jsonObject.has("order_id")) {
                    callback.orderDone(true);
                } else if (jsonObject.has("errors")
                        || jsonObject.has("code")
                        && jsonObject.getString("code").equalsIgnoreCase("Unauthorized")) {
                    callback.orderDone(false);
                }
            } else {
                callback.orderDone(false);
            }
        } catch (Exception e) {
            callback.orderDone(false);
        }
    }

    public interface PlaceOrderResponse {
        void orderDone(Boolean b);
    }
}
