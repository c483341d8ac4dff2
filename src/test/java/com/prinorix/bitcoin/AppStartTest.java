/*
 * Starts the test server, launches MainActivity through Robolectric, and checks that the toolbar
 * title equals app_name and that the tab layout has three tabs: information, quote and news, in
 * that order.
 */
package com.prinorix.bitcoin;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;
import com.prinorix.bitcoin.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void setUp() {
        // Runs before the activity is built so the server.base.url property already points at the
        // local server.
        TestServer.start();
    }

    @Test
    public void mainScreenShowsTitleAndThreeTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The title is trimmed, so only its text is compared with app_name.
        assertEquals(activity.getString(R.string.app_name), toolbar.getTitle().toString().trim());

        TabLayout tabs = activity.findViewById(R.id.activityMain_TabLayout);
        // Each tab's text is checked by position, so reordering the tabs fails this test.
        assertEquals(3, tabs.getTabCount());
        assertEquals(activity.getString(R.string.mainActivityScreen_tabInformation), tabs.getTabAt(0).getText());
        assertEquals(activity.getString(R.string.mainActivityScreen_tabQuote), tabs.getTabAt(1).getText());
        assertEquals(activity.getString(R.string.mainActivityScreen_news), tabs.getTabAt(2).getText());
    }
}
