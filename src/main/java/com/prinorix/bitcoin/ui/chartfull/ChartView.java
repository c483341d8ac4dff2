package com.prinorix.bitcoin.ui.chartfull;

import com.prinorix.bitcoin.data.entities.IChart;
import com.prinorix.bitcoin.data.entities.Quote;
import com.prinorix.bitcoin.ui.base.Callback2;

import java.util.List;

public interface ChartView extends Callback2<ChartPresenter> {

    /**
     * Receives the loaded candles together with the quote they were requested for.
     */
    void showCharts(List<IChart> iChartList, Quote quote);

}
