package com.quavaRia.quavaRia.hardwareDevicesManager;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class AppSettings {

	/**
	 * Both keys are read and written as strings through getString and putString.
	 */
	public static final String KEY_DEVICE_WEIGHT = "pref_addr_weight";
	public static final String KEY_DEVICE_FIT_BAND = "pref_addr_fit_band";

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

	private void clearSharedPrefrences(Context context) {
	}


}
