/*
 * Starts AboutActivity with an AboutInfo and checks that it shows the toolbar title, description
 * and version. It then checks what the other-apps button passes on, before and after the language
 * changes, and the text and subject that the share button offers.
 */
package com.prinorix.android.usefull.ui.about;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.prinorix.android.usefull.ui.ourapps.OurAppsActivity;
import com.prinorix.bitcoin.R;
import com.prinorix.bitcoin.utils.LocaleHelper;

import app.model.AboutInfo;
import app.model.apps.OurApps;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryAboutJobTest {

    @Test
    public void showsAboutInfoAndOpensOtherAppsAndShare() {
        // The AboutInfo sits in a Bundle, and that Bundle goes into the intent under the same
        // "extra_about" key.
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_about", new AboutInfo("Our description", "Try it", "2.4.1", "Some App"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class)
                .putExtra("extra_about", bundle);
        // setup() takes the activity through create, start and resume, so its views are laid out
        // before they are read.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();

        Toolbar toolbar = about.findViewById(R.id.usefull_toolbar);
        assertEquals(about.getString(R.string.aboutScreen_name), toolbar.getTitle().toString());
        assertEquals("Our description", ((TextView) about.findViewById(R.id.about_desc)).getText().toString());
        assertEquals("2.4.1", ((TextView) about.findViewById(R.id.about_versionTextView)).getText().toString());

        about.findViewById(R.id.about_diffAppBtn).performClick();
        Intent apps = shadowOf(about).getNextStartedActivity();
        assertEquals(OurAppsActivity.class.getName(), apps.getComponent().getClassName());
        // The other-apps screen gets an OurApps holding the current language and an empty list.
        assertEquals(new OurApps("en", List.of()), apps.getBundleExtra("ourApps").getParcelable("ourApps"));
        // After the language switches to "ru", the next click sends "ru", so the language is read
        // at click time and not when the activity was created.
        LocaleHelper.applyLanguage(about, "ru");
        about.findViewById(R.id.about_diffAppBtn).performClick();
        assertEquals(new OurApps("ru", List.of()),
                shadowOf(about).getNextStartedActivity().getBundleExtra("ourApps").getParcelable("ourApps"));

        about.findViewById(R.id.about_shareBtn).performClick();
        // Share goes through a chooser whose EXTRA_INTENT holds the send intent. Its text is the
        // AboutInfo's second value and its subject the fourth.
        Intent share = shadowOf(about).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Try it", share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Some App", share.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
