package com.prinorix.bitcoin.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the app language chosen in the settings. The language becomes the default locale and
 * the locale of the given context's resources.
 */
public final class LocaleHelper {

    private LocaleHelper() {
    }

    /**
     * Makes lang (a language code such as "en" or "ru") the default locale and the locale of the
     * context's resources, and returns that locale. A null or empty lang keeps the current default
     * locale and applies it.
     */
    public static Locale applyLanguage(Context context, String lang) {
        Locale locale = (lang == null || lang.isEmpty()) ? Locale.getDefault() : new Locale(lang);
        Locale.setDefault(locale);
        updateResources(context, locale);
        return locale;
    }

    @SuppressWarnings("deprecation")
    private static void updateResources(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        // setLocale also sets the layout direction that belongs to the locale.
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
