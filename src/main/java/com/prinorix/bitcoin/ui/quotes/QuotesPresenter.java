/*
 * Operations the quotes screen forwards to its presenter, plus Clearable's clear for teardown.
 */
package com.prinorix.bitcoin.ui.quotes;

import com.prinorix.bitcoin.data.entities.Quote;
import com.prinorix.bitcoin.ui.base.Clearable;

public interface QuotesPresenter extends Clearable {

    void loadQuotes();

    void openFullChart();

    void loadChart(Quote quote);
}
