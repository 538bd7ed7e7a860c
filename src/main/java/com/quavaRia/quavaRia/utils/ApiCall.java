/*
 * Sends a form-encoded POST request carrying a stored token in the Authorization header, then
 * parses the reply body as JSON. The public method logs the URL, the body and the reply, and hands
 * the network work to the private method. It then turns the returned text into a JSONObject. A
 * network exception and an unparseable body both end in null. Bodies of 4xx and 5xx replies are
 * read too, so a caller can get an error JSON object back instead of null.
 */
package com.quavaRia.quavaRia.utils;

import android.util.Log;

import com.quavaRia.quavaRia.preferences.AppPreferences;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class ApiCall {


    /**
     * Returns null when the request failed or when the body is not valid JSON. The message must
     * already be form-encoded, because it is written out exactly as given.
     */
    public JSONObject getJsonObjectViaPostCallWithForm(String message, String url) {
        String serviceResponse;

        Log.e("URL", url);
        Log.e("Post Value", message);

        serviceResponse = serviceResponseViaPostCallWithForm(message, url);
        Log.e("Response Value", String.valueOf(serviceResponse));
        JSONObject jsonObject = null;
        if (serviceResponse != null) {
            try {
                jsonObject = new JSONObject(serviceResponse);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return jsonObject;
    }

    /**
     * Returns the whole reply body with its line breaks removed, since each readLine result is
     * appended without its terminator. Returns null on any exception.
     */
    private String serviceResponseViaPostCallWithForm(String strjson, String url) {
        String responseString;
        HttpURLConnection urlConnection = null;
        StringBuffer stringBuffer;
        try {
            URL requestUrl = new URL(url);
            urlConnection = (HttpURLConnection) requestUrl.openConnection();

            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            urlConnection.setRequestProperty("Content-Language", "en-US");
            urlConnection.setRequestProperty("Header", "en-US");
            // The token is read from shared preferences on every call, so a newly stored token is
            // used from the next request on.
            urlConnection.setRequestProperty("Authorization", "SELVERA " + AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("1.0/token"));
            int ConnectionTimeOut = 20000;
            // Only the connect phase is limited, to 20 seconds; no read timeout is set here.
            urlConnection.setConnectTimeout(ConnectionTimeOut);
            urlConnection.setUseCaches(false);
            urlConnection.setDoOutput(true);

            DataOutputStream wr = new DataOutputStream(urlConnection.getOutputStream());
            // writeBytes keeps only the low byte of each char, so the body has to be ASCII, which
            // form encoding produces.
            wr.writeBytes(strjson);
            wr.flush();
            wr.close();

            // Error responses are read from the error stream
            InputStream responce;
            if (urlConnection.getResponseCode() >= HttpURLConnection.HTTP_BAD_REQUEST) {
                responce = urlConnection.getErrorStream();
            } else {
                responce = urlConnection.getInputStream();
            }
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(responce));
            stringBuffer = new StringBuffer();

            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuffer.append(line);
            }

            bufferedReader.close();
            responseString = stringBuffer.toString();
        } catch (Exception e) {
            e.getMessage();
            responseString = null;
        } finally {
            // Runs on both the success and the failure path, so the connection is released either
            // way.
            if (urlConnection != null)
                urlConnection.disconnect();
        }
        return responseString;
    }


}
