/*
 * Saves each new Firebase messaging token to shared preferences under "firebase_token",
 * overwriting the earlier one.
 */
package com.quavaRia.quavaRia.firebase_services;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.quavaRia.quavaRia.preferences.AppPreferences;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        AppPreferences.Companion.getMIntance().setStringInSharedPreference("firebase_token",token);
    }
}
