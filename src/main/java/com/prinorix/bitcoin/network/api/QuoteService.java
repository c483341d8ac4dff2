/*
 * Wraps QuoteApi so callers pass only the symbols, while the mode parameter is always sent as
 * "json".
 */
package com.prinorix.bitcoin.network.api;

import com.prinorix.bitcoin.data.entities.Quote;

import io.reactivex.Observable;

import java.util.List;

public class QuoteService {
    private final QuoteApi api;

    public QuoteService(QuoteApi api) {
        this.api = api;
    }

    public Observable<List<Quote>> getQuotes(String symbols) {
        return api.getQuotes("json", symbols);
    }
}
