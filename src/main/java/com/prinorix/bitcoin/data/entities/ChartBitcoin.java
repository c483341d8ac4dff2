/*
 * Candle value type plus a converter that rewrites a series of bitcoin candles into another
 * currency. For each bitcoin candle it looks up the nearest earlier candle of a currency pair's
 * chart. It then multiplies or divides every price by that candle's prices, depending on which
 * side of the quote's symbol holds USD.
 */
package com.prinorix.bitcoin.data.entities;

import java.util.ArrayList;
import java.util.List;

public class ChartBitcoin implements IChart {

    public float close;

    public int timestamp;

    public float high;

    public float low;

    public float open;

    public ChartBitcoin(int timestamp, float open, float high, float low, float close) {
        this.timestamp = timestamp;
        this.open = open;
        this.high = high;
        this.low = low;
        this.close = close;
    }

    // Last chart point before the given timestamp, or the first one; null for an empty list
    private static Chart chartNear(int timestamp, List<Chart> charts){
        Chart dumpChart = null;
        // A null or empty list gives null, and the caller then keeps the bitcoin values
        // unconverted.
        if (charts != null && !charts.isEmpty()) {
            dumpChart = charts.get(0);
            for (int i = 1; i < charts.size(); i++) {
                // The scan assumes charts ascend by timestamp. With points at 10, 20, 30 and a
                // timestamp of 25, index 1 is kept and index 2 stops the scan, so 20 is returned.
                // With a timestamp of 5, the first point, 10, is returned.
                if (charts.get(i).getTimestamp() >= timestamp) {
                    break;
                } else {
                    dumpChart = charts.get(i);
                }
            }
        }
        return dumpChart;
    }

    // Converts bitcoin chart values into the quote's currency using the nearest point of the currency chart
    public static List<IChart> chartToChartBitcoin(Quote quote, List<Chart> chartBitcoin, List<Chart> chart){
        // The output has the same length and timestamps as chartBitcoin. chart is only used to
        // look up rates.
        List<IChart> resultChart = new ArrayList<>(chartBitcoin.size());
        float dumpOpen, dumpClose, dumpHigh, dumpLow;
        for (Chart chartB : chartBitcoin){
            Chart chartN = chartNear(chartB.getTimestamp(), chart);
            // The symbol needs at least three characters here, and six when the second branch is
            // tested. With a bitcoin close of 30000 and a USDJPY close of 150, the result close is
            // 4500000.
            if (quote.getSymbol().substring(0,3).equals("USD") && chartN != null){
                dumpOpen = chartB.getOpen() * chartN.getOpen();
                dumpClose = chartB.getClose() * chartN.getClose();
                dumpHigh = chartB.getHigh() * chartN.getHigh();
                dumpLow = chartB.getLow() * chartN.getLow();
            } else if (quote.getSymbol().substring(3,6).equals("USD") && chartN != null) {
                dumpOpen = chartB.getOpen() / chartN.getOpen();
                dumpClose = chartB.getClose() / chartN.getClose();
                dumpHigh = chartB.getHigh() / chartN.getHigh();
                dumpLow = chartB.getLow() / chartN.getLow();
            } else {
                dumpOpen = chartB.getOpen();
                dumpClose = chartB.getClose();
                dumpHigh = chartB.getHigh();
                dumpLow = chartB.getLow();
            }
            // The arguments follow the constructor's open, high, low, close order, not the getter
            // order of IChart.
            resultChart.add(new ChartBitcoin(
                    chartB.getTimestamp(),
                    dumpOpen,
                    dumpHigh,
                    dumpLow,
                    dumpClose
            ));
        }
        return resultChart;
    }

    @Override
    public float getClose() {
        return close;
    }

    @Override
    public float getHigh() {
        return high;
    }

    @Override
    public float getLow() {
        return low;
    }

    @Override
    public float getOpen() {
        return open;
    }

    @Override
    public int getTimestamp() {
        return timestamp;
    }
}
