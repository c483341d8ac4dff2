package com.prinorix.bitcoin.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.Locale;

/**
 * Applies the app language chosen in the settings. The language becomes the default locale and
 * the locale of the given context's resources. When that context belongs to an Application, every
 * activity created afterwards gets the same locale on its own resources as well, so screens opened
 * after a change (or recreated by the system) show their texts in the chosen language.
 */
public final class LocaleHelper {

    /**
     * The locale of the last applyLanguage call; null until the first one.
     */
    private static volatile Locale appliedLocale;

    /**
     * The application whose activities are already followed, so callbacks are registered once.
     */
    private static Application trackedApplication;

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
        appliedLocale = locale;
        updateResources(context, locale);

        Context appContext = context.getApplicationContext();
        if (appContext instanceof Application) {
            followActivities((Application) appContext);
        }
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

    private static synchronized void followActivities(Application application) {
        if (trackedApplication == application) {
            return;
        }
        trackedApplication = application;
        application.registerActivityLifecycleCallbacks(new ActivityLocaleApplier());
    }

    /**
     * Puts the applied locale on each activity's resources when the activity is created. This
     * runs inside the activity's super.onCreate, before it inflates its layout or reads strings.
     */
    private static final class ActivityLocaleApplier implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            Locale locale = appliedLocale;
            if (locale != null) {
                updateResources(activity, locale);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            // The locale is set once, at creation.
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // The locale is set once, at creation.
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // The locale is set once, at creation.
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // The locale is set once, at creation.
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            // The locale is set once, at creation.
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // The locale is set once, at creation.
        }
    }
}
