/*
 * Exchanges an AppAuth token request for tokens on a background thread, then reports them to a
 * callback on the UI thread. doInBackground posts the request's parameters as a form to the
 * configured token endpoint, merged with the client authentication's parameters and headers, and
 * parses the reply as JSON. onPostExecute copies the id token, the email from its decoded payload
 * and two timing fields into an AzureLoginResponse. The request and client authentication come
 * only from the constructor, and the task's own arguments are ignored.
 */
package com.quavaRia.quavaRia.network;

import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.quavaRia.quavaRia.pojo_coach.AzureLoginResponse;
import com.quavaRia.quavaRia.ui.activity.login.LoginActivity;
import com.quavaRia.quavaRia.utils.JWTUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import net.openid.appauth.ClientAuthentication;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.internal.Logger;
import net.openid.appauth.internal.UriUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAccessToken extends AsyncTask<String, String, JSONObject> {
    private String urls;
    private TokenRequest mRequest;
    private ClientAuthentication mClientAuthentication;
    private AzureCallback callback;

    /**
     * The callback parameter is a LoginActivity, so that activity must implement AzureCallback for
     * this assignment to compile.
     */
    public GetAccessToken(TokenRequest mRequest, ClientAuthentication mClientAuthentication,LoginActivity callback) {
        this.mRequest = mRequest;
        this.mClientAuthentication = mClientAuthentication;
        this.callback=callback;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected JSONObject doInBackground(String... strings) {
        urls = String.valueOf(mRequest.configuration.tokenEndpoint);
        URL url = null;
        HttpURLConnection urlConnection = null;
        try {
            url = new URL(urls);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            urlConnection.setDoOutput(true);


            Map<String, String> requestHeaders = mClientAuthentication.getRequestHeaders(mRequest.clientId);
            if (requestHeaders != null) {
                for (Map.Entry<String, String> header : requestHeaders.entrySet()) {
                    urlConnection.setRequestProperty(header.getKey(), header.getValue());
                }
            }

            Map<String, String> requestParameters = mRequest.getRequestParameters();
            Map<String, String> clientParameters = mClientAuthentication.getRequestParameters(mRequest.clientId);
            // A client parameter replaces a request parameter with the same key, since putAll runs
            // last.
            if (clientParameters != null) {
                requestParameters.putAll(clientParameters);
            }
            String queryData = UriUtil.formUrlEncode(requestParameters);


            urlConnection.setRequestProperty("Content-Length", String.valueOf(queryData.length()));
            OutputStreamWriter out = new OutputStreamWriter(urlConnection.getOutputStream());
            out.write(queryData);
            out.flush();
            out.close();


            InputStream responseStream;
            int responseCode = urlConnection.getResponseCode();
            // Any non-2xx code reads the error stream instead, so a JSON error body still reaches
            // onPostExecute as an object, not null.
            if (responseCode >= HttpURLConnection.HTTP_OK
                    && responseCode < HttpURLConnection.HTTP_MULT_CHOICE) {
                responseStream = urlConnection.getInputStream();

            } else {
                responseStream = urlConnection.getErrorStream();
            }

            // With no error stream the body is empty, and new JSONObject("") throws JSONException,
            // so the task returns null.
            String response = readInputStream(responseStream);
            return new JSONObject(response);
        } catch (IOException ex) {
            Logger.debugWithStack(ex, "Failed to complete exchange request");
        } catch (JSONException ex) {
            Logger.debugWithStack(ex, "Failed to complete exchange request");
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }

        return null;
    }

    /**
     * Reads the stream in 1024-char chunks into one string and closes the reader even if a read
     * throws; a null stream yields an empty string.
     */
    private static String readInputStream(InputStream in) throws IOException {
        if (in == null) {
            return "";
        }
        BufferedReader reader = new BufferedReader(new InputStreamReader(in));
        int read;
        char[] buff = new char[1024];
        StringBuilder builder = new StringBuilder();
        try {
            while ((read = reader.read(buff)) != -1) {
                builder.append(buff, 0, read);
            }
        } finally {
            reader.close();
        }

        return builder.toString();
    }

    @Override
    protected void onPostExecute(JSONObject jsonObject) {
        super.onPostExecute(jsonObject);
        Log.e("JSON RESULT", jsonObject == null ? "null" : "received");
        // A failed exchange arrives as null; an empty object here means the callback still fires,
        // with a response whose fields are all unset.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        try {
            AzureLoginResponse azureLoginResponse = new AzureLoginResponse();
            if(jsonObject.has("id_token")){
                azureLoginResponse.setIdToken(jsonObject.getString("id_token"));
                try {
                    // The email is the first item of the emails array in the decoded token; any
                    // failure is swallowed so the id token stays set.
                    azureLoginResponse.setEmailId((String) JWTUtils.decoded(jsonObject.getString("id_token")).getJSONArray("emails").get(0));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            if(jsonObject.has("id_token_expires_in")){
                // getInt throws JSONException for a value it cannot read as a number, which skips
                // the callback.
                azureLoginResponse.setIdTokenExpiresIn(jsonObject.getInt("id_token_expires_in"));
            }
            if(jsonObject.has("not_before")){
                azureLoginResponse.setNotBefore(jsonObject.getInt("not_before"));
            }
            callback.onGetToken(azureLoginResponse);
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }
    /**
     * Parses JSON into the given type with a new Gson, returning null when parsing throws.
     */
    public static Object convertToObject(String data, Type type){

        Gson gson = new Gson();
        try {
            return  gson.fromJson(data, type);

        }catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Invoked from onPostExecute, so on the UI thread, at most once per exchange.
     */
    public interface AzureCallback {
        void onGetToken(AzureLoginResponse response);
    }



}
