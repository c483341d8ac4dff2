/*
 * Tests ChartFullActivity and ChartPresenterImpl in three cases. Against the StubServer, the
 * activity shows exactly the server's candles for D1 and then H1, and its Close button finishes
 * it. An answer arriving after the activity is destroyed is never shown. A late answer for an
 * earlier interval is dropped once a newer one was requested. The third case drives the presenter
 * directly, with a BitcoinRepository override and a PublishSubject that answers only when the test
 * says so.
 */
package com.prinorix.bitcoin.ui.chartfull;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prinorix.bitcoin.R;
import com.prinorix.bitcoin.TestServer;
import com.prinorix.bitcoin.data.entities.IChart;
import com.prinorix.bitcoin.data.entities.Quote;
import com.prinorix.bitcoin.repository.BitcoinRepository;
import com.prinorix.bitcoin.ui.widget.chart.ChartCandle;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ChartFullActivityTest {
    /**
     * Server path whose request count and last query the tests read.
     */
    private static final String CHART = "/api/chart/get";

    /** The first button under root whose text or description is the label. */
    private static Button button(View root, String label) {
        if (root instanceof Button && (label.contentEquals(((Button) root).getText())
                || label.contentEquals(String.valueOf(root.getContentDescription())))) {
            return (Button) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            Button found = button(((ViewGroup) root).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits for a new chart request and checks the view shows exactly the server's candles for it. */
    private static void assertDrawsServerCandles(StubServer server, ChartCandle chart, int requestsBefore,
                                                 String type) throws Exception {
        // D1 candles are 86400 s apart and H1 candles 3600 s apart, so the gap between the first
        // two candles shows which interval the view holds.
        long step = type.equals("D1") ? 86400 : 3600;
        // Each load asks for two charts (Bitcoin's and the quote's); then the view holds the new candles.
        TestServer.waitFor(() -> server.requestCount(CHART) >= requestsBefore + 2 && chart.getCandles().size() > 1
                && chart.getCandles().get(1).getTimestamp() - chart.getCandles().get(0).getTimestamp() == step);
        // The trailing "&" makes "type=D1" match only as a whole parameter value followed by
        // others.
        assertTrue(server.lastQuery(CHART).contains("type=" + type + "&"));
        // "#BITCOIN" is in neither USD position, so its candles reach the view unconverted.
        JsonArray expected = new Gson().fromJson(new InputStreamReader(new URL(server.baseUrl() + "api/chart/get?"
                + server.lastQuery(CHART).replace("#", "%23")).openStream()), JsonArray.class);
        List<IChart> shown = chart.getCandles();
        // Same count and, within 0.001, the same timestamp, open, high, low and close for each
        // candle.
        assertEquals(expected.size(), shown.size());
        for (int i = 0; i < shown.size(); i++) {
            JsonObject candle = expected.get(i).getAsJsonObject();
            assertEquals(candle.get("timestamp").getAsInt(), shown.get(i).getTimestamp());
            assertEquals(candle.get("open").getAsFloat(), shown.get(i).getOpen(), 0.001f);
            assertEquals(candle.get("high").getAsFloat(), shown.get(i).getHigh(), 0.001f);
            assertEquals(candle.get("low").getAsFloat(), shown.get(i).getLow(), 0.001f);
            assertEquals(candle.get("close").getAsFloat(), shown.get(i).getClose(), 0.001f);
        }
    }

    private static Quote bitcoin() {
        // The symbol and the Bitcoin symbol are both "#BITCOIN".
        Quote quote = new Quote(2, 60015f, 60000f, 0.5f, "#BITCOIN", 0, 0.5f);
        quote.setSymbolBitcoin("#BITCOIN");
        return quote;
    }

    @Test
    public void drawsServerCandlesPerIntervalAndCloses() throws Exception {
        StubServer server = TestServer.start();
        Quote quote = bitcoin();
        // Read before launch because the server is shared and its counts accumulate.
        int requests = server.requestCount(CHART);
        ChartFullActivity activity = Robolectric.buildActivity(ChartFullActivity.class,
                ChartFullActivity.createIntent(RuntimeEnvironment.getApplication(), quote)).setup().get();
        ChartCandle chart = activity.findViewById(R.id.activityChartFull_chart);

        // The activity loads D1 first without any click.
        assertDrawsServerCandles(server, chart, requests, "D1");

        // Read again so the H1 wait counts only the requests the click causes.
        requests = server.requestCount(CHART);
        button(chart, "H1").performClick();
        assertDrawsServerCandles(server, chart, requests, "H1");

        button(chart, "Close").performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingWhileLoadingDropsTheAnswer() throws Exception {
        StubServer server = TestServer.start();
        int requests = server.requestCount(CHART);
        // Only create runs, so the activity never reaches resume before it is destroyed.
        ActivityController<ChartFullActivity> controller = Robolectric.buildActivity(ChartFullActivity.class,
                ChartFullActivity.createIntent(RuntimeEnvironment.getApplication(), bitcoin())).create();
        ChartCandle chart = controller.get().findViewById(R.id.activityChartFull_chart);
        // Both requests reach the server first; the main looper stays paused, so their answer is not shown yet.
        for (int i = 0; i < 400 && server.requestCount(CHART) < requests + 2; i++) {
            Thread.sleep(25);
        }
        assertTrue(server.requestCount(CHART) >= requests + 2);
        // Destroyed while the answer is still undelivered.
        controller.destroy();

        // Gives background threads time to post, then runs the main looper; the chart must stay
        // empty.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(chart.getCandles().isEmpty());
    }

    @Test
    public void lateAnswerOfAnEarlierIntervalIsDropped() {
        // Emits only when the test calls onNext, so the hourly answer can be made to arrive late.
        PublishSubject<List<IChart>> hourly = PublishSubject.create();
        List<IChart> weekly = new ArrayList<>();
        // Null dependencies suffice because only getCombinedCharts is called: H1 returns the
        // pending subject and any other interval returns weekly at once.
        BitcoinRepository repository = new BitcoinRepository(null, null, null) {
            @Override
            public Observable<List<IChart>> getCombinedCharts(Quote quote, String resolution, int curDate, int prevDate) {
                return resolution.equals("H1") ? hourly : Observable.just(weekly);
            }
        };
        List<List<IChart>> shown = new ArrayList<>();
        ChartPresenter presenter = new ChartPresenterImpl(repository, new ChartView() {
            @Override
            public void deliver(ChartPresenter presenter) {
            }

            @Override
            public void showCharts(List<IChart> iChartList, Quote quote) {
                shown.add(iChartList);
            }
        });

        presenter.loadCharts("H1", bitcoin(), 0, 0);
        // Waits until the presenter has subscribed to the hourly answer.
        TestServer.waitFor(hourly::hasObservers);
        // W1 is requested while H1 is still pending.
        presenter.loadCharts("W1", bitcoin(), 0, 0);
        TestServer.waitFor(() -> !shown.isEmpty());
        // The hourly answer arrives after the weekly one was already shown.
        hourly.onNext(new ArrayList<>());
        shadowOf(Looper.getMainLooper()).idle();

        // Only the weekly list reached showCharts; the late hourly list was dropped.
        assertEquals(1, shown.size());
        assertSame(weekly, shown.get(0));
    }
}
