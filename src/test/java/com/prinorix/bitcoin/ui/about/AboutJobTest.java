/*
 * Opens AboutActivity from MainActivity's menu and checks its screen and buttons. It captures the
 * intent the menu click starts and builds AboutActivity from it, then checks the title, the
 * description with its HTML turned into plain text, and the version label. It then checks the
 * intent each of the three buttons starts and that navigating up finishes the activity.
 */
package com.prinorix.bitcoin.ui.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;

import com.prinorix.bitcoin.R;
import com.prinorix.bitcoin.TestServer;
import com.prinorix.bitcoin.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutJobTest {

    @Test
    public void menuAboutShowsTextsVersionAndEachButtonStartsItsIntent() {
        TestServer.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.mainMenu_about);
        // Robolectric records the started intent instead of launching the activity, so the test
        // builds AboutActivity from it.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), started.getComponent().getClassName());

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, started).setup().get();
        Toolbar toolbar = about.findViewById(R.id.toolbar);
        assertEquals(about.getString(R.string.aboutScreen_title), toolbar.getTitle().toString());
        TextView desc = about.findViewById(R.id.about_desc);
        // The description is compared as plain text after HTML conversion of the same string
        // resource.
        assertEquals(Html.fromHtml(about.getString(R.string.aboutScreen_message)).toString(),
                desc.getText().toString());
        assertEquals("Version 0.12.3", ((TextView) about.findViewById(R.id.about_versionTextView)).getText().toString());

        Intent site = click(about, R.id.about_openSiteBtn);
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals(about.getString(R.string.site_url), site.getDataString());
        // A Custom Tabs session extra shows the site opens through a custom tab intent.
        assertTrue(site.hasExtra(CustomTabsIntent.EXTRA_SESSION));

        assertEquals("market://details?id=com.prinorix.bitcoin", click(about, R.id.about_rateBtn).getDataString());

        // Share is wrapped in a chooser; the actual share intent travels in EXTRA_INTENT.
        Intent chooser = click(about, R.id.about_shareBtn);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(about.getString(R.string.share_message), share.getStringExtra(Intent.EXTRA_TEXT));

        about.onSupportNavigateUp();
        // Navigating up finishes the activity.
        assertTrue(about.isFinishing());
    }

    /**
     * Each call takes the next recorded intent, so the three clicks each read their own intent in
     * turn.
     */
    private static Intent click(AboutActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets the debouncing click listener accept the next click
        return shadowOf(activity).getNextStartedActivity();
    }
}
