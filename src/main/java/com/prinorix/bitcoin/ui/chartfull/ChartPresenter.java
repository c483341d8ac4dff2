/*
 * Loads candle data for a quote over a range and interval, and clear() cancels pending loads.
 */
package com.prinorix.bitcoin.ui.chartfull;

import com.prinorix.bitcoin.data.entities.Quote;
import com.prinorix.bitcoin.ui.base.Clearable;

public interface ChartPresenter extends Clearable {
    void loadCharts(String interval, Quote quote, int from, int to);
}
