package com.prinorix.bitcoin.ui.quotes;

import com.prinorix.bitcoin.data.entities.IChart;
import com.prinorix.bitcoin.data.entities.Quote;
import com.prinorix.bitcoin.ui.base.BaseView;

import java.util.List;

/**
 * Display callbacks for the presenter. The presenter instance itself arrives through BaseView's
 * deliver.
 */
public interface QuotesView extends BaseView<QuotesPresenter> {

    void showLoading(boolean loading);

    void showError(Throwable e);

    void showFullChart(Quote selectedQuote);

    void showChartData(List<IChart> chartData, String symbolBitcoin);

    void showQuotes(List<Quote> quotes);
}
