/*
 * Decodes a JWT without checking its signature: the token is split on dots, and the header and
 * body are Base64url-decoded and logged.
 */
package com.quavaRia.quavaRia.utils;

import android.util.Base64;
import android.util.Log;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

public class JWTUtils {


    public static JSONObject decoded(String JWTEncoded) throws Exception {
        try {
            String[] split = JWTEncoded.split("\\.");
            Log.d("JWT_DECODED", "Header: " + getJson(split[0]));
            Log.d("JWT_DECODED", "Body: " + getJson(split[1]));
            // The body is returned as a JSONObject; a token with fewer than two segments, or a
            // body that is not JSON, throws to the caller.
            return new JSONObject(getJson(split[1]));
        } catch (UnsupportedEncodingException e) {
        }
        return null;
    }

    private static String getJson(String strEncoded) throws UnsupportedEncodingException {
        byte[] decodedBytes = Base64.decode(strEncoded, Base64.URL_SAFE);
        return new String(decodedBytes, "UTF-8");
    }
}
