/*
 * Opens the news tab (index 2) and, once the list has an adapter, checks that it holds four rows
 * whose titles come in a fixed newest-first order. The first row's day must read "Today" and its
 * image must show, while the second row's image is gone. Clicking the second row must open a
 * detail whose title matches that row and whose WebView HTML keeps the body's inline markup.
 */
package com.prinorix.bitcoin.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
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
public class NewsTabTest {

    @Test
    public void listsCryptoAnalyticsNewestFirstAndOpensOne() {
        TestServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.activityMain_TabLayout)).getTabAt(2).select();
        RecyclerView list = activity.findViewById(R.id.fragmentNewsList_recyclerView);
        // The wait ends as soon as an adapter is set, so the count check below needs all four rows
        // to be present at that moment.
        TestServer.waitFor(() -> list.getAdapter() != null);
        list.measure(0, 0);
        // A 4000 pixel height leaves room for all four rows to be bound, so each position read
        // below has a view holder.
        list.layout(0, 0, 1080, 4000);

        String[] titles = {"Bitcoin holds above $60,000", "Ethereum & altcoins lag behind",
                "Crypto weekly: volatility returns", "What the halving cycle tells us"};
        assertEquals(titles.length, list.getAdapter().getItemCount());
        for (int i = 0; i < titles.length; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.itemForexNews_title)).getText().toString());
        }
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Today", ((TextView) first.findViewById(R.id.itemForexNews_day)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.itemForexNews_img).getVisibility());
        // Only the first row is expected to show an image; row 1 must hide it with GONE rather
        // than INVISIBLE.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.itemForexNews_img).getVisibility());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The detail shows the title as the row renders it, the body in the WebView.
        assertEquals(titles[1],
                ((TextView) activity.findViewById(R.id.fragmentInfo_title)).getText().toString());
        String html = shadowOf((WebView) activity.findViewById(R.id.fragmentInfo_descWebView)).getLastLoadDataWithBaseURL().data;
        // The literal <i> tags must survive, so the WebView receives the body as HTML, not escaped
        // text.
        assertTrue(html, html.contains("most <i>altcoins</i> followed."));
    }
}
