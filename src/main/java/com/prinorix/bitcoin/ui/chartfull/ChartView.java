/*
 * Receives the presenter through deliver() and gets loaded chart entries back together with the
 * quote they belong to.
 */
package com.prinorix.bitcoin.ui.chartfull;

import com.prinorix.bitcoin.data.entities.IChart;
import com.prinorix.bitcoin.data.entities.Quote;
import com.prinorix.bitcoin.ui.base.BaseView;

import java.util.List;

public interface ChartView extends BaseView<ChartPresenter> {

    void showCharts(List<IChart> iChartList, Quote quote);

}
