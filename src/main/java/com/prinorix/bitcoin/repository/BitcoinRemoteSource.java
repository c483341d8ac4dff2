package com.prinorix.bitcoin.repository;

import com.prinorix.android.usefull.data.network.model.mt5.Mt5NewsAnalytic;
import com.prinorix.bitcoin.data.entities.Chart;
import com.prinorix.bitcoin.data.entities.Quote;

import f.a.i_2;

import java.util.List;

/**
 * Network-backed data; RepositoryModule supplies MarketDataRepository as the implementation.
 */
public interface BitcoinRemoteSource {
    i_2<List<Quote>> getQuotes(String symbols);
    i_2<List<Chart>> getChart(String symbol, String resolution, int start, int end);
    i_2<List<Mt5NewsAnalytic>> getNews(String language);
}
