/*
 * Wraps one private SharedPreferences file in a lazily created, process-wide singleton that takes
 * its Context from IdealAppController.instance when first built. Each setter opens a fresh editor,
 * writes one value and commits it synchronously. Getters fall back to fixed defaults when a key is
 * absent: "" for strings, 0 for ints, false for booleans and 1 for longs. If the controller
 * instance was null when the singleton was built, preferences stays null for good, so every getter
 * returns null and every setter does nothing.
 */
package com.quavaRia.quavaRia.preferences

import android.content.Context
import android.content.SharedPreferences
import com.quavaRia.quavaRia.IdealAppController

class AppPreferences private constructor() {
    private var preferences: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null

    /**
     * The "Language" value is read before the clear and written back after it. A missing key
     * yields the non-null default, so the null check skips the restore only when preferences
     * itself is null.
     */
    fun clearAllAppPrefrences() {

        val language = getStringFromSharedPreferce("Language")
        editor = preferences?.edit()
        editor?.clear()
        editor?.commit()
        if (language != null) {
            setStringInSharedPreference("Language", language)
        }
    }

    fun setStringInSharedPreference(key: String, value: String?) {
        editor = preferences?.edit()
        editor?.putString(key, value)
        editor?.commit()
    }

    fun setIntInSharedPreference(key: String, value: Int) {
        editor = preferences?.edit()
        editor?.putInt(key, value)
        editor?.commit()
    }
    fun getIntFromSharedPreferce(param: String): Int? {
        return preferences?.getInt(param, 0)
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
     * The default here is 1, not 0, so callers cannot tell a stored 1 from an absent key.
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
        private val PREF_NAME = "ideal_service_app"
        private var mPreferencesIntance: AppPreferences? = null
        private var context: Context? = null

        @JvmStatic
        @Synchronized
        fun getMIntance(): AppPreferences {
            if (mPreferencesIntance == null)
                synchronized(AppPreferences::class.java) {
                    if (mPreferencesIntance == null) {
                        mPreferencesIntance = AppPreferences()
                    }
                }
            return mPreferencesIntance!!
        }

        /** Property form of getMIntance(); Kotlin callers write AppPreferences.mIntance. */
        val mIntance: AppPreferences
            @JvmName("mIntance") get() = getMIntance()

    }

    /**
     * Runs once, inside getMIntance, before the singleton is returned.
     */
    init {
        val instance: Context? = IdealAppController.instance
        context = instance
        preferences = instance?.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        editor = preferences?.edit()
    }
}
