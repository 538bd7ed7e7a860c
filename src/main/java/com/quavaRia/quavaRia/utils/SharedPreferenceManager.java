/*
 * Keeps one app-wide wrapper around the default shared preferences. It stores a list of
 * tell-a-friend entries there as a single JSON string under TELL_FRIEND. Saving replaces the whole
 * list, and reading returns an empty list when nothing has been saved.
 */
package com.quavaRia.quavaRia.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavaRia.quavaRia.pojo.AddATellFriendModel;

import java.util.ArrayList;
import java.util.List;

public class SharedPreferenceManager {

    private static SharedPreferenceManager instance;
    private SharedPreferences prefs;

    private SharedPreferenceManager(Context context) {
        if (context != null) {
            prefs = PreferenceManager.getDefaultSharedPreferences(context);
        }
    }

    /**
     * The instance is created on the first call and later context arguments are ignored; a null
     * first context leaves prefs unset for the life of the instance.
     */
    public static SharedPreferenceManager getInstance(Context context) {
        if (instance == null) {
            instance = new SharedPreferenceManager(context);
        }
        return instance;
    }

    public void saveTellAFriend(List<AddATellFriendModel> data) {

        Gson gson = new Gson();
        String json = gson.toJson(data);
        // commit writes synchronously before it returns.
        prefs.edit().putString("TELL_FRIEND", json).commit();

    }

    public List<AddATellFriendModel> getTellAFriends() {
        Gson gson = new Gson();

        // TypeToken keeps the generic list type for Gson. When the key is missing, null is passed
        // in and Gson returns null, which is replaced with an empty list below.
        List<AddATellFriendModel> friendList = gson.fromJson(prefs.getString("TELL_FRIEND", null),
                new TypeToken<List<AddATellFriendModel>>() {
                }.getType());

        if (friendList == null) {
            friendList = new ArrayList<>();
        }

        return friendList;
    }
}
