/*
 * Contract for the remote market data the repository needs: quotes for a symbol string, chart data
 * for a symbol, resolution and time range, and news in a language.
 */
package com.prinorix.bitcoin.repository;

import com.prinorix.android.usefull.data.network.model.mt5.Mt5NewsAnalytic;
import com.prinorix.bitcoin.data.entities.Chart;
import com.prinorix.bitcoin.data.entities.Quote;

import io.reactivex.Observable;

import java.util.List;

public interface BitcoinRemoteSource {
    Observable<List<Quote>> getQuotes(String symbols);
    Observable<List<Chart>> getChart(String symbol, String resolution, int start, int end);
    Observable<List<Mt5NewsAnalytic>> getNews(String language);
}
