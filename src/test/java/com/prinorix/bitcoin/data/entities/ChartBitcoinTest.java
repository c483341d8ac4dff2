/*
 * Checks ChartBitcoin.chartToChartBitcoin on hand-built series: each Bitcoin candle is paired with
 * the nearest currency point at or before its timestamp, or with the first point when none is
 * earlier, and its prices are divided by that point's price.
 */
package com.prinorix.bitcoin.data.entities;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ChartBitcoinTest {

    /**
     * All four prices are equal, so the currency rate is the same whichever price field the
     * conversion reads.
     */
    private static Chart flat(int timestamp, float price) {
        return new Chart(timestamp, price, price, price, price);
    }

    @Test
    public void chartToChartBitcoinUsesTheNearestEarlierCurrencyPoint() {
        Quote eurusd = new Quote(5, 1f, 1f, 0f, "EURUSD", 0, 0f);
        List<Chart> bitcoin = Arrays.asList(new Chart(5, 100f, 400f, 50f, 200f),
                flat(25, 100f), flat(40, 100f));
        // EURUSD points at 10, 20 and 30: 5 comes before all of them and takes the first.
        List<Chart> currency = Arrays.asList(flat(10, 2f), flat(20, 4f), flat(30, 5f));

        List<IChart> result = ChartBitcoin.chartToChartBitcoin(eurusd, bitcoin, currency);

        // The result has one entry per Bitcoin candle.
        assertEquals(3, result.size());
        IChart first = result.get(0);
        assertEquals(5, first.getTimestamp());
        // Candle 5 uses the point at 10 (price 2): open 100/2 = 50, high 400/2 = 200, low 50/2 =
        // 25, close 200/2 = 100.
        assertEquals(50f, first.getOpen(), 0f);
        assertEquals(200f, first.getHigh(), 0f);
        assertEquals(25f, first.getLow(), 0f);
        assertEquals(100f, first.getClose(), 0f);
        // Candle 25 uses the point at 20 (price 4), so its close is 100/4 = 25.
        assertEquals(25f, result.get(1).getClose(), 0f);
        // Candle 40 uses the point at 30 (price 5), so its close is 100/5 = 20.
        assertEquals(20f, result.get(2).getClose(), 0f);
    }
}
