/*
 * Writes the language straight into the default shared preferences under LanguageSettings' key and
 * reads it through getLanguage. The listed "ru" comes back unchanged, while the unlisted "de"
 * yields "en", and getLanguage also stores "en" in place of "de".
 */
package com.prinorix.bitcoin.preferences;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LanguageSettingsTest {

    @Test
    public void keepsListedLanguageElseFallsBackToSavedEn() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        LanguageSettings settings = new LanguageSettings(context);

        // commit writes synchronously, so the value is in place before getLanguage reads it.
        prefs.edit().putString(settings.languageKey, "ru").commit();
        assertEquals("ru", settings.getLanguage());

        prefs.edit().putString(settings.languageKey, "de").commit();
        // "de" is not accepted, so the fallback "en" is returned.
        assertEquals("en", settings.getLanguage());
        // The fallback is also saved, replacing "de" in the preferences.
        assertEquals("en", prefs.getString(settings.languageKey, null));
    }
}
