package com.quavaRia.quavaRia.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.quavaRia.quavaRia.constants.AppConstants;
import com.quavaRia.quavaRia.preferences.AppPreferences;

import java.util.Locale;

/**
 * Keeps the app language ("en" or "fr") in AppPreferences under "Language" and applies it to
 * contexts. BaseActivity wraps every activity's base context with {@link #setLocale(Context)}.
 */
public class LocaleManager {

    public static final String LANGUAGE_ENGLISH = "en";

    private static LocaleManager instance;

    private LocaleManager() {
    }

    public static synchronized LocaleManager getInstance() {
        if (instance == null) {
            instance = new LocaleManager();
        }
        return instance;
    }

    /**
     * The saved language code, or "en" while none has been chosen.
     */
    public String getLanguage() {
        String language = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce(AppConstants.APP_LANGAUAGE);
        if (TextUtils.isEmpty(language)) {
            return LANGUAGE_ENGLISH;
        }
        return language;
    }

    /**
     * Returns a context that uses the saved language. With no saved language the context is
     * returned unchanged, so the device language applies until one is picked.
     */
    public Context setLocale(Context base) {
        String language = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce(AppConstants.APP_LANGAUAGE);
        if (TextUtils.isEmpty(language)) {
            return base;
        }
        return updateResources(base, language);
    }

    /**
     * Saves the language and applies it: to the given context's resources (so the current screen
     * can reload its texts), to the application's resources and to the default locale. Returns a
     * context configured for the language.
     */
    public Context setNewLocale(Context context, String language) {
        if (TextUtils.isEmpty(language)) {
            language = LANGUAGE_ENGLISH;
        }
        AppPreferences.Companion.getMIntance().setStringInSharedPreference(AppConstants.APP_LANGAUAGE, language);
        if (context == null) {
            return null;
        }
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null && applicationContext != context) {
            updateResources(applicationContext, language);
        }
        return updateResources(context, language);
    }

    @SuppressWarnings("deprecation")
    private Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        // Keeps the context's own resources in step, so screens already open show the new texts.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context.createConfigurationContext(configuration);
    }
}
