/*
 * Drives the information tab under Robolectric. After TestServer.start the test builds
 * MainActivity, selects the first tab, and waits until the info list holds three rows. It then
 * checks the row titles in order and that rows 0 and 1 use different view types. It opens row 0
 * and reads the detail's title and the HTML last loaded into its WebView. It passes the
 * white-paper link to the WebView client, which must start an activity for that URL, and finally
 * closes the detail.
 */
package com.prinorix.bitcoin.ui.infos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.prinorix.bitcoin.R;
import com.prinorix.bitcoin.TestServer;
import com.prinorix.bitcoin.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InformationTabTest {

    @Test
    public void listsInfoItemsAndOpensAndClosesTheDetail() {
        TestServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.activityMain_TabLayout)).getTabAt(0).select();
        RecyclerView list = activity.findViewById(R.id.fragmentInformation_infoRv);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 3);
        // Laying the list out at 1080 by 1920 pixels binds rows for the positions read below.
        // findViewHolderForAdapterPosition returns null for a position with no bound holder.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        String[] titles = {"What is Bitcoin?", "How mining works", "Wallets and keys"};
        for (int i = 0; i < titles.length; i++) {
            TextView title = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.itemInfo_title);
            assertEquals(titles[i], title.getText().toString());
        }
        assertNotEquals(list.getAdapter().getItemViewType(0), list.getAdapter().getItemViewType(1));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Idling the main looper runs whatever the click posted there, such as a pending fragment
        // transaction, so the detail views exist before they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(titles[0], ((TextView) activity.findViewById(R.id.fragmentInfo_title)).getText().toString());
        WebView web = activity.findViewById(R.id.fragmentInfo_descWebView);
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("Satoshi Nakamoto: <a href=\"https://bitcoin.org/bitcoin.pdf\">read the white paper</a>"));

        // The link tap is driven by calling the client directly. The next started activity must
        // then carry the same URL as its data.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://bitcoin.org/bitcoin.pdf");
        Intent tab = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("https://bitcoin.org/bitcoin.pdf"), tab.getData());

        activity.findViewById(R.id.fragmentInfo_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // findViewById gives null once the detail's title view is no longer in the activity's view
        // hierarchy.
        assertNull(activity.findViewById(R.id.fragmentInfo_title));
    }
}
