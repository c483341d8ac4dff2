/*
 * Walks the language setting through real screens. The settings menu item on MainActivity must
 * start an activity, which the test builds as SettingsActivity from that intent. Choosing "ru" on
 * the language ListPreference must store "ru" in the default shared preferences and start
 * MainActivity again. The new MainActivity's tab titles and DateTimeUtils.formatDate output must
 * then be in Russian, checked against the English date formatted before the change.
 */
package com.prinorix.bitcoin.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;

import com.google.android.material.tabs.TabLayout;
import com.prinorix.bitcoin.R;
import com.prinorix.bitcoin.TestServer;
import com.prinorix.bitcoin.ui.MainActivity;
import com.prinorix.bitcoin.util.DateTimeUtils;

import org.joda.time.DateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    @Test
    public void choosingRussianSavesItAndMainScreenComesBackInRussian() {
        TestServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.mainMenu_settins);
        Intent started = shadowOf(main).getNextStartedActivity();
        // Noon keeps the timestamp away from midnight. The English check here, set against the
        // Russian one at the end, shows that formatDate follows the chosen language.
        long dec14 = new DateTime(2026, 12, 14, 12, 0).getMillis();
        assertEquals("14 Dec 2026", DateTimeUtils.formatDate(dec14));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();

        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat)
                settings.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        ListPreference lang = fragment.findPreference(settings.getString(R.string.pref_key_lang));
        assertEquals("en", lang.getValue());
        // callChangeListener runs the preference's listener, which may react to the new value.
        // setValue, which stores it, runs only if that listener returns true.
        if (lang.callChangeListener("ru")) { // what the list dialog does on a choice
            lang.setValue("ru");
        }

        assertEquals("ru", PreferenceManager.getDefaultSharedPreferences(settings)
                .getString(settings.getString(R.string.pref_key_lang), null));
        // The restart intent is read from the settings activity's started activities, so the
        // language change itself must launch MainActivity.
        Intent restart = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        MainActivity russian = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        TabLayout tabs = russian.findViewById(R.id.activityMain_TabLayout);
        // assertEquals compares through String.equals, so getText must return a String equal to
        // the Russian title, not some other CharSequence.
        assertEquals("Информация", tabs.getTabAt(0).getText());
        assertEquals("Котировки", tabs.getTabAt(1).getText());
        assertEquals("Новости", tabs.getTabAt(2).getText());
        assertEquals("14 дек. 2026", DateTimeUtils.formatDate(dec14));
    }
}
