/*
 * Persists a user profile to shared preferences and converts dates, heights and meal-type strings.
 * saveUserData copies each non-null client field to its own preference key. The conversion helpers
 * do not depend on each other. getMealType reads localized labels from resources; the other
 * helpers use only their arguments.
 */
package com.quavaRia.quavaRia.utils;

import android.content.Context;
import android.text.TextUtils;

import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.pojo.UserModelResponse;
import com.quavaRia.quavaRia.preferences.AppPreferences;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AppUtil {


    /**
     * Null fields are skipped, so any value stored earlier under that key is kept.
     * userModelResponse and its client must both be non-null.
     */
    public static void saveUserData(UserModelResponse userModelResponse) {
        if (userModelResponse.client.id != null) {
            AppPreferences.Companion.getMIntance().setStringInSharedPreference("userId", userModelResponse.client.id);
        }
        if (userModelResponse.client.email != null) {
            AppPreferences.Companion.getMIntance().setStringInSharedPreference("USER_EMAIL", userModelResponse.client.email);
        }
        if (userModelResponse.client.height != null) {
            AppPreferences.Companion.getMIntance().setStringInSharedPreference("USER_HEIGHT", userModelResponse.client.height);
        }
        if (userModelResponse.client.phone != null) {
            AppPreferences.Companion.getMIntance().setStringInSharedPreference("USER_PHONE", userModelResponse.client.phone);
        }
        if (userModelResponse.client.gender != null) {
            AppPreferences.Companion.getMIntance().setStringInSharedPreference("USER_GENDER", userModelResponse.client.gender);
        }
        if (userModelResponse.client.createdOn != null) {
            AppPreferences.Companion.getMIntance().setStringInSharedPreference("CREATED_ON", userModelResponse.client.createdOn);
        }

        if (userModelResponse.client.isActive != null) {
            AppPreferences.Companion.getMIntance().setStringInSharedPreference("IS_ACTIVE", userModelResponse.client.isActive);
        }

        if (userModelResponse.client.birthday != null) {
            AppPreferences.Companion.getMIntance().setStringInSharedPreference("USER_BDAY", userModelResponse.client.birthday);

        }
        if (userModelResponse.client.timezone != null) {
            AppPreferences.Companion.getMIntance().setStringInSharedPreference("USER_TIMEZONE", userModelResponse.client.timezone);
        }
        if (userModelResponse.client.programId != null) {
            AppPreferences.Companion.getMIntance().setStringInSharedPreference("USER_PROGRAMID", userModelResponse.client.programId);
        }

        if (userModelResponse.client.country_code != null) {
            AppPreferences.Companion.getMIntance().setStringInSharedPreference("USER_COUNTRY_CODE", userModelResponse.client.country_code);
        }
        // The country code is stored under two keys, and both are written from the same field.
        if (userModelResponse.client.country_code != null) {
            AppPreferences.Companion.getMIntance().setStringInSharedPreference("country_code", userModelResponse.client.country_code);
        }
        if (userModelResponse.client.firstName != null) {
            AppPreferences.Companion.getMIntance().setStringInSharedPreference("USER_FNAME", userModelResponse.client.firstName);
        }
        if (userModelResponse.client.lastName != null) {
            AppPreferences.Companion.getMIntance().setStringInSharedPreference("USER_LNAME", userModelResponse.client.lastName);
        }
        if (userModelResponse.client.push_notifications != null) {
            AppPreferences.Companion.getMIntance().setStringInSharedPreference("IS_NOTIFICATION", userModelResponse.client.push_notifications);
        }
        if (userModelResponse.client.measurementPreference != null) {
            AppPreferences.Companion.getMIntance().setStringInSharedPreference("MEASUREMENT_PREFERENCE", userModelResponse.client.measurementPreference);
        }
        // USER_NAME is written only when both names are present, and they are joined with no
        // separator: "Ann" and "Lee" give "AnnLee".
        if (userModelResponse.client.firstName != null && userModelResponse.client.lastName != null) {
            AppPreferences.Companion.getMIntance().setStringInSharedPreference("USER_NAME", userModelResponse.client.firstName + userModelResponse.client.lastName);
        }


    }

    /**
     * The pattern needs a millisecond part and an offset such as +05:30 or Z; a string without
     * milliseconds does not match it. The parsed instant comes back as a Timestamp.
     */
    public static Timestamp convertToEpoch(String date) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
        Date myDate = null;

        try {
            myDate = format.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return new Timestamp(myDate.getTime());
    }


    /**
     * Expects feet and inches separated by an apostrophe: "5'7" splits into "5" and "7". With no
     * apostrophe, heights[1] throws ArrayIndexOutOfBoundsException. The arithmetic itself is
     * delegated to AppUtils.
     */
    public static String convertftToCM(String height) {
        String[] heights = height.split("'");
        String feet = heights[0];
        String inches = heights[1];

        return String.valueOf(AppUtils.INSTANCE.convertFeetandInchesToCentimeter(feet, inches));
    }

    /**
     * One inch is 2.54 cm, so 10 inches gives 25.4.
     */
    public static double inctToCm(double inches) {
        return inches * 2.54;
    }

    /**
     * Matching ignores case. Null, empty and unknown types all return a single space, not an empty
     * string.
     */
    public static String getMealType(Context context,String mealType) {
        if (mealType != null && !TextUtils.isEmpty(mealType)) {
            if (mealType.equalsIgnoreCase("breakfast")) {
                return context.getString(R.string.breakfast);
            } else if (mealType.equalsIgnoreCase("lunch")) {
                return context.getString(R.string.lunch);
            } else if (mealType.equalsIgnoreCase("dinner")) {
                return context.getString(R.string.dinner);
            } else if (mealType.equalsIgnoreCase("snack")) {
                return context.getString(R.string.snack);
            }
        }

        return " ";
    }

    /**
     * Codes are breakfast 1, lunch 2, dinner 3 and snack 4. An unknown non-empty type gives "0",
     * while null or empty gives a single space, so the two cases stay distinct.
     */
    public static String getMealTypeIntValue(String mealType){
       if(mealType!=null && !TextUtils.isEmpty(mealType)){
           if (mealType.equalsIgnoreCase("breakfast")) {
               return "1";
           }
           else if (mealType.equalsIgnoreCase("lunch")) {
               return "2";
           }
           else if (mealType.equalsIgnoreCase("dinner")) {
               return "3";
           }
           else if (mealType.equalsIgnoreCase("snack")) {
               return "4";
           }
           return "0";
       }

       return " ";
    }


}
