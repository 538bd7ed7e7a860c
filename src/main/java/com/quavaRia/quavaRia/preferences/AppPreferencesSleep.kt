/*
 * Keeps a second private SharedPreferences file, separate from AppPreferences, behind its own
 * lazily built singleton whose Context comes from IdealAppController.instance at first access.
 * Setters open a new editor on each call and commit synchronously. Getters return "" for strings,
 * false for booleans and 1 for longs when a key is absent. Clearing removes every key and restores
 * nothing, and the class has no int accessors. A null controller instance at construction turns
 * every call into a no-op or a null result.
 */
package com.quavaRia.quavaRia.preferences

import android.content.Context
import android.content.SharedPreferences
import com.quavaRia.quavaRia.IdealAppController

class AppPreferencesSleep private constructor() {
    private var preferences: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null

    /**
     * Only this file is wiped; the AppPreferences file and its language key are untouched.
     */
    fun clearAllAppPrefrences() {

        editor = preferences?.edit()
        editor?.clear()
        editor?.commit()
    }

    /**
     * The value parameter is non-null here, unlike in AppPreferences, so a key cannot be set to
     * null through this method.
     */
    fun setStringInSharedPreference(key: String, value: String) {
        editor = preferences?.edit()
        editor?.putString(key, value)
        editor?.commit()
    }

    fun getStringFromSharedPreferce(param: String): String? {
        return preferences?.getString(param, "")
    }
    fun setStringLanguage(key: String, value: String) {
        editor = preferences?.edit()
        editor?.putString(key, value)
        editor?.commit()
    }


    fun getLanguageApp(param: String): String? {
        return preferences?.getString(param, "")
    }


    fun setBooleanInPreferences(key: String, value: Boolean) {
        editor = preferences?.edit()
        editor?.putBoolean(key, value)
        editor?.commit()
    }


    fun getBooleanFromSharedPreferce(param: String): Boolean? {
        return preferences?.getBoolean(param, false)
    }


    /**
     * Absent keys read as 1, the same default AppPreferences uses for longs.
     */
    fun getLongFromSharedPreferce(param: String): Long? {
        return preferences?.getLong(param, 1)
    }


    fun setLongValueInPreference(key: String, timeInMillis: Long) {
        editor = preferences?.edit()
        editor?.putLong(key, timeInMillis)
        editor?.commit()
    }


    companion object {
        private val PREF_NAME = "ideal_service_app_sleep"
        private var mPreferencesIntance: AppPreferencesSleep? = null
        private var context: Context? = null

        @Synchronized
        fun getMIntance(): AppPreferencesSleep {
            if (mPreferencesIntance == null)
                synchronized(AppPreferencesSleep::class.java) {
                    if (mPreferencesIntance == null) {
                        mPreferencesIntance = AppPreferencesSleep()
                    }
                }
            return mPreferencesIntance!!
        }

        /** Property form of getMIntance(); Kotlin callers write AppPreferencesSleep.mIntance. */
        val mIntance: AppPreferencesSleep
            @JvmName("mIntance") get() = getMIntance()

    }

    init {
        val instance: Context? = IdealAppController.instance
        context = instance
        preferences = instance?.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        editor = preferences?.edit()
    }
}
