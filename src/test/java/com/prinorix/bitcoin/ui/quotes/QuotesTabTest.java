/*
 * Holds three Robolectric tests of the quotes tab. They share the StubServer that setUp gets from
 * TestServer.start, and tearDown switches its failure mode back off so one test's failure setting
 * does not reach the next. The first test checks the four bitcoin rows against prices fetched
 * straight from the server's quotesTick endpoint, and the D1 chart against the from and to of the
 * chart request. The second calls QuotesFragment.showQuotes directly to check how rows are rebound
 * after a selection. The third makes the server fail, expects an error panel naming status 500,
 * and checks that retry sends new quotesTick requests and brings the list back.
 */
package com.prinorix.bitcoin.ui.quotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prinorix.bitcoin.R;
import com.prinorix.bitcoin.TestServer;
import com.prinorix.bitcoin.data.entities.Quote;
import com.prinorix.bitcoin.ui.MainActivity;

import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.URL;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class QuotesTabTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
    }

    @After
    public void tearDown() {
        server.setFailing(false);
    }

    private MainActivity openQuotesTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) activity.findViewById(R.id.activityMain_TabLayout)).getTabAt(1).select();
        return activity;
    }

    /**
     * Reads the text of one TextView in the row bound at a position. It throws
     * NullPointerException when that position has no bound holder, so callers run layOut first.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static void layOut(RecyclerView list) {
        list.measure(0, 0);
        // A 1080 by 2000 pixel layout is tall enough to bind positions 0 to 4 of the five-item
        // list.
        list.layout(0, 0, 1080, 2000);
    }

    @Test
    public void showsBitcoinInFourCurrenciesAndFourteenDayChart() throws Exception {
        // On a device west of UTC the chart's selected point must still show its own (UTC) day.
        TimeZone zone = TimeZone.getDefault();
        // Only the activity's creation runs in the New York zone. The finally restores the
        // previous default even if building throws, so later tests see the original zone.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        MainActivity activity;
        try {
            activity = openQuotesTab();
        } finally {
            TimeZone.setDefault(zone);
        }
        RecyclerView list = activity.findViewById(R.id.fragmentQuoteList_recycler);
        LineChart chart = activity.findViewById(R.id.fragmentQuoteList_lineChart);
        // Five items are the four currency rows at positions 1 to 4 plus the row at position 0.
        // The chart data is awaited as well, since the list filling does not imply it is set.
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 5 && chart.getData() != null);
        layOut(list);

        // The server's own prices a moment later; they move far less than 0.1 % in that time.
        Map<String, JsonObject> raw = new HashMap<>();
        // %23 is the URL-encoded '#', so the symbols requested are #bitcoin, eurusd, gbpusd and
        // usdcny. The reply is a JSON array of objects, keyed here by their symbol field, which
        // comes back upper case.
        for (Object o : new Gson().fromJson(new InputStreamReader(new URL(server.baseUrl()
                + "api/quotesTick?m=json&q=%23bitcoin,eurusd,gbpusd,usdcny").openStream()), JsonArray.class)) {
            raw.put(((JsonObject) o).get("symbol").getAsString(), (JsonObject) o);
        }
        double btc = raw.get("#BITCOIN").get("bid").getAsDouble();
        String[][] rows = {{"#BITCOIN", "#BITCOIN"}, {"BTCEUR", "EURUSD"}, {"BTCGBP", "GBPUSD"}, {"BTCCNY", "USDCNY"}};
        // Each expected bid converts the bitcoin bid in dollars: dividing by EURUSD or GBPUSD
        // gives euros or pounds, and multiplying by USDCNY gives yuan. For example, a bid of 60000
        // with EURUSD at 1.2 expects BTCEUR near 50000, and the tolerance below is then 50.
        double[] expected = {btc, btc / raw.get("EURUSD").get("bid").getAsDouble(),
                btc / raw.get("GBPUSD").get("bid").getAsDouble(), btc * raw.get("USDCNY").get("bid").getAsDouble()};
        for (int i = 0; i < 4; i++) {
            assertEquals(rows[i][0], text(list, i + 1, R.id.itemQuotes_symbol));
            BigDecimal bid = new BigDecimal(text(list, i + 1, R.id.itemQuotes_bid));
            // The shown bid's decimal places must equal the digits field of the pair used for the
            // conversion, so BTCEUR takes EURUSD's digits, not those of #BITCOIN.
            assertEquals(raw.get(rows[i][1]).get("digits").getAsInt(), bid.scale());
            assertEquals(rows[i][0], expected[i], bid.doubleValue(), expected[i] * 0.001);
        }
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.itemQuotes_chooseImg).getVisibility());

        // The selected row's D1 chart: one entry per day from "from" to "to" of the request.
        assertEquals("#BITCOIN", ((TextView) activity.findViewById(R.id.fragmentQuoteList_chartTitle)).getText().toString());
        Map<String, String> query = new HashMap<>();
        // The query string is split on '&', and each pair only at its first '=', so a value that
        // contains '=' stays whole.
        for (String pair : server.lastQuery("/api/chart/get").split("&")) {
            query.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        }
        assertEquals("D1", query.get("type"));
        // from and to are epoch seconds, and integer division by 86400 turns them into UTC day
        // numbers. For example, 1700000000 / 86400 gives day 19675.
        long firstDay = Long.parseLong(query.get("from")) / 86400;
        long lastDay = Long.parseLong(query.get("to")) / 86400;
        assertTrue(lastDay - firstDay >= 14);
        int count = chart.getData().getDataSetByIndex(0).getEntryCount();
        // One entry per day, both ends included, with x equal to the epoch day. From day 100 to
        // day 114 gives 15 entries with x 100 through 114.
        assertEquals(lastDay - firstDay + 1, count);
        for (int i = 0; i < count; i++) {
            Entry entry = chart.getData().getDataSetByIndex(0).getEntryForIndex(i);
            assertEquals(firstDay + i, (long) entry.getX());
        }

        Entry last = chart.getData().getDataSetByIndex(0).getEntryForIndex(count - 1);
        // The value label must read the last day in English "dd MMM" form plus the entry's y as
        // Float.toString writes it. Because the date comes from the epoch day, it must stay on the
        // UTC day even though the activity was built in the New York zone.
        chart.highlightValue(new Highlight(last.getX(), last.getY(), 0));
        assertEquals(LocalDate.ofEpochDay(lastDay).format(DateTimeFormatter.ofPattern("dd MMM", Locale.ENGLISH))
                + ": " + last.getY(), ((TextView) activity.findViewById(R.id.fragmentQuoteList_chartValue)).getText().toString());
    }

    /**
     * Builds a Quote with fixed prices, in which only the symbol and the change vary. The change
     * fills two constructor slots, and setSymbolBitcoin receives the same symbol.
     */
    private static Quote quote(String symbol, float change) {
        Quote quote = new Quote(4, 1.1f, 1.0f, change, symbol, 0, change);
        quote.setSymbolBitcoin(symbol);
        return quote;
    }

    @Test
    public void shorterListAfterALaterSelectionRebindsRowsWithTheirOwnChange() {
        MainActivity activity = openQuotesTab();
        RecyclerView list = activity.findViewById(R.id.fragmentQuoteList_recycler);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 5);
        layOut(list);
        // Selects the last row, position 4. The two-quote list given later has only positions 0 to
        // 2, so that selection points past its end.
        list.findViewHolderForAdapterPosition(4).itemView.performClick();
        QuotesFragment fragment = (QuotesFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof QuotesFragment).findFirst().get();

        // With every change at -1, the ask in row 1 must be bound red.
        fragment.showQuotes(Arrays.asList(quote("EURUSD", -1), quote("GBPUSD", -1), quote("USDCNY", -1), quote("#BITCOIN", -1)));
        layOut(list);
        TextView ask = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.itemQuotes_ask);
        assertEquals(activity.getResources().getColor(R.color.red500), ask.getCurrentTextColor());

        // Changes of 0 must rebind row 1 in white, so a red left over from the previous binding
        // fails the test; the choose image must still show.
        fragment.showQuotes(Arrays.asList(quote("EURUSD", 0), quote("GBPUSD", 0)));
        layOut(list);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.itemQuotes_chooseImg).getVisibility());
        assertEquals(activity.getResources().getColor(R.color.white),
                ((TextView) row.findViewById(R.id.itemQuotes_ask)).getCurrentTextColor());
    }

    @Test
    public void serviceDownShowsErrorAndRetryReloads() {
        // Failure is switched on before the activity exists, so the first quotes load fails and
        // the error text must contain 500.
        server.setFailing(true);
        MainActivity activity = openQuotesTab();
        View error = activity.findViewById(R.id.partError_mainViewGroup);
        TextView message = activity.findViewById(R.id.partError_text);
        TestServer.waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertTrue(message.getText().toString(), message.getText().toString().contains("500"));

        server.setFailing(false);
        // Counting requests before the click means a higher count afterwards shows that the retry
        // button sent a new quotesTick request.
        int before = server.requestCount("/api/quotesTick");
        activity.findViewById(R.id.partError_updateBtn).performClick();
        RecyclerView list = activity.findViewById(R.id.fragmentQuoteList_recycler);
        TestServer.waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertTrue(server.requestCount("/api/quotesTick") > before);
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
    }
}
