/*
 * Loads a bundled country-and-state JSON asset and maps it with Gson onto CountryStateModel, then
 * derives lists of names from that model. It also reverse-geocodes a coordinate into a
 * "state:country" string. getCoutryWithState reads the asset through loadJSONFromAsset.
 * getCountryList and getStateList then work on the model it returns.
 */
package com.quavaRia.quavaRia.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.util.Log;

import com.google.gson.Gson;
import com.quavaRia.quavaRia.pojo.CountryStateModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CountryHelper {

    public static String loadJSONFromAsset(Context context) {
        String json = null;
        try {
            InputStream is = context.getAssets().open("countries_and_states.json");

            // available() is taken as the full asset length, and a single read fills the buffer,
            // so the file is read in one pass.
            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");
            Log.e("Country List", json);

        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;

    }

    public static CountryStateModel getCoutryWithState(Context context) {
        // String.valueOf turns a null result into the text "null", and Gson parses that as JSON
        // null, so a missing asset gives a null model.
        String json = String.valueOf(loadJSONFromAsset(context));
        Gson gson = new Gson();
        return gson.fromJson(json, CountryStateModel.class);
    }

    public static ArrayList<String> getCountryList(CountryStateModel model) {
        ArrayList<String> list = new ArrayList();
        for (CountryStateModel.CountryList c : model.getCountryList()) {
            list.add(c.getName());
        }

        return list;
    }

    /**
     * Names are compared exactly, case included, and an unknown name gives an empty list. If
     * several countries share a name, the states of all of them are appended.
     */
    public static ArrayList<String> getStateList(CountryStateModel model, String name) {
        ArrayList<String> states = new ArrayList();
        for (CountryStateModel.CountryList c : model.getCountryList()) {
            if (c.getName().equals(name)) {
                for (CountryStateModel.State s : c.getStates()) {
                    states.add(s.getName());
                }
            }
        }
        return states;
    }

    /**
     * Only the first geocoder match is used, and an empty result makes get(0) throw. The result
     * joins the admin area and the country name with a colon, as in "Ontario:Canada". Either part
     * can be the text "null" when the geocoder lacks that value.
     */
    public static String getAddress(Context context, Double lat, Double lng) throws Exception {
        Geocoder geocoder;
        List<Address> addresses;
        geocoder = new Geocoder(context, Locale.getDefault());

        addresses = geocoder.getFromLocation(lat, lng, 1);

        String address = addresses.get(0).getAddressLine(0);
        String city = addresses.get(0).getLocality();
        String subLocality = addresses.get(0).getSubLocality();
        String state = addresses.get(0).getAdminArea();
        String country = addresses.get(0).getCountryName();

        return state + ":" + country;
    }


}
