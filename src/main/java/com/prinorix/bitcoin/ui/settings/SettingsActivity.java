package com.prinorix.bitcoin.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;

import com.prinorix.bitcoin.App;
import com.prinorix.bitcoin.R;
import com.prinorix.bitcoin.ui.MainActivity;
import com.prinorix.bitcoin.ui.base.BaseActivity;
import com.prinorix.bitcoin.utils.LocaleHelper;

/**
 * Hosts SettingsFragment in the shared simple layout. Up navigation behaves the same as pressing
 * back.
 */
public class SettingsActivity extends BaseActivity {

    Toolbar toolbar;

    public static Intent createIntent(Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple);
        // Looked up by hand: no annotation processor runs, so there is no generated binding.
        toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        // The action bar can be absent depending on the theme, so it is configured only when
        // present.
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.settingsScreen_title);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Only on a fresh start. After recreation the fragment manager restores the fragment.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.contentFrame, new SettingsFragment());
            transaction.commit();
        }
    }

    /**
     * The preference screen: one list of languages, stored under pref_key_lang in the default
     * shared preferences, where LanguageSettings reads it. A change is applied at once: the
     * application gets the new locale and the main screen is started again in a fresh task.
     */
    public static class SettingsFragment extends PreferenceFragmentCompat
            implements SharedPreferences.OnSharedPreferenceChangeListener {

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.preferences, rootKey);

            ListPreference languagePreference = findPreference(getString(R.string.pref_key_lang));
            if (languagePreference != null) {
                languagePreference.setSummaryProvider(ListPreference.SimpleSummaryProvider.getInstance());
                // With nothing stored yet, the list shows the language the app runs in. The check
                // also replaces a stored value outside the list by "en".
                String current = App.getInstance(requireContext()).getAppComponent()
                        .getLocalDataSource().getLanguage();
                if (!current.equals(languagePreference.getValue())) {
                    languagePreference.setValue(current);
                }
            }
        }

        /**
         * Listens only while shown, so the value set in onCreatePreferences triggers nothing.
         */
        @Override
        public void onResume() {
            super.onResume();
            getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        }

        @Override
        public void onPause() {
            getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
            super.onPause();
        }

        /**
         * Called after the new value is stored, so LanguageSettings already reads it.
         */
        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            if (getString(R.string.pref_key_lang).equals(key)) {
                applyLanguage();
            }
        }

        private void applyLanguage() {
            Context appContext = requireContext().getApplicationContext();
            App app = App.getInstance(appContext);
            String lang = app.getAppComponent().getLocalDataSource().getLanguage();
            App.locale = LocaleHelper.applyLanguage(app, lang);

            // Clearing the task closes this screen and the old main screen, whose texts are in
            // the previous language.
            Intent intent = new Intent(appContext, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }
}
