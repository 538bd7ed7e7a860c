package com.quavaRia.quavaRia.hardwareDevicesManager;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.quavaRia.quavaRia.preferences.AppPreferences;

public class AppSettings {

	/**
	 * Both keys are read and written as strings through getString and putString.
	 */
	public static final String KEY_DEVICE_WEIGHT = "pref_addr_weight";
	public static final String KEY_DEVICE_FIT_BAND = "pref_addr_fit_band";
	public static final String KEY_AUTO_BODY_READING = "pref_auto_body_reading";

	/**
	 * Weight unit codes returned by getWeightUnit.
	 */
	public static final int WEIGHT_UNIT_POUND = 0;
	public static final int WEIGHT_UNIT_STONE = 1;
	public static final int WEIGHT_UNIT_KILOGRAM = 2;

	private SharedPreferences getPreferences(Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context);
	}

	public String getString(Context context, String key) {
		return getString(context, key, null);
	}

	public String getString(Context context, String key, String defValue) {
		// With the two-argument overload, a missing key yields null.
		return getPreferences(context).getString(key, defValue);
	}

	public boolean putString(Context context, String key, String value) {
		SharedPreferences.Editor editor = getPreferences(context).edit();
		editor.putString(key, value);

		// commit() writes synchronously and returns whether the value was stored; it blocks the
		// calling thread until then.
		return editor.commit();
	}

	/**
	 * The unit scale weights are shown in, from the user's measurement preference: "metric" is
	 * kilogram, "uk" is stone, anything else (including "us" and unset) is pound.
	 */
	public int getWeightUnit(Context context) {
		String preference = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("MEASUREMENT_PREFERENCE");
		if ("metric".equalsIgnoreCase(preference)) {
			return WEIGHT_UNIT_KILOGRAM;
		} else if ("uk".equalsIgnoreCase(preference)) {
			return WEIGHT_UNIT_STONE;
		}
		return WEIGHT_UNIT_POUND;
	}

	/**
	 * Whether a failed scale connection falls back to entering the weight by hand. Off unless set.
	 */
	public boolean getAutoBodyReading(Context context) {
		return getPreferences(context).getBoolean(KEY_AUTO_BODY_READING, false);
	}

	private void clearSharedPrefrences(Context context) {
	}


}
