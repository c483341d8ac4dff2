/*
 * Keeps the UI language in the default SharedPreferences, under a key read from string resources.
 * It checks the value against the supported codes in a string-array resource.
 */
package com.prinorix.bitcoin.preferences;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.prinorix.bitcoin.R;

import java.util.Locale;

public class LanguageSettings {
    private final SharedPreferences prefs;
    public final String languageKey;
    private final String[] languages;

    public LanguageSettings(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        languageKey = context.getString(R.string.pref_key_lang);
        languages = context.getResources().getStringArray(R.array.entryvalues_lang);
    }

    public String getLanguage() {
        // If nothing is saved, the device locale's language is used. The value is returned only if
        // it equals a supported code after Locale lowercases that code; otherwise "en" is saved
        // and returned. For example, device "de" with supported {"en","ru"} stores and returns
        // "en".
        String lang = prefs.getString(languageKey, Locale.getDefault().getLanguage());
        for (String language : languages) {
            String currentLanguage = new Locale(language).getLanguage();
            if (currentLanguage.equals(lang)) {
                return lang;
            }
        }

        setLanguage("en");
        return "en";
    }

    @SuppressLint("CommitPrefEdits")
    public void setLanguage(String language) {
        // commit() writes synchronously and blocks the calling thread until the write finishes.
        prefs.edit().putString(languageKey, language).commit();
    }
}
