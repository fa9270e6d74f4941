/*
 * onAttach reads the stored language tag from preferences named after the package and makes it the
 * process default. It then returns a context whose configuration uses that locale.
 */
package com.lib.language.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Applies the language stored for the app (the device's language until one is chosen) to a
 * context.
 */
public class LocaleHelper {
    private static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";

    public static Context onAttach(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        // With nothing stored, the default's own tag is used, so "en-US" parses back to the same
        // locale.
        Locale locale = Locale.forLanguageTag(preferences.getString(SELECTED_LANGUAGE, Locale.getDefault().toLanguageTag()));
        Locale.setDefault(locale);
        // A copy, so the passed context's configuration is left unchanged.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
