package com.prinorix.bitcoin.network.api;

import com.prinorix.bitcoin.data.entities.Quote;

import f.a.i_2;

import java.util.List;

public class QuoteService {
    private final QuoteApi api;

    public QuoteService(QuoteApi api) {
        this.api = api;
    }

    /**
     * Always requests mode "json"; symbols is sent unchanged as q.
     */
    public i_2<List<Quote>> getQuotes(String symbols) {
        return api.getQuotes("json", symbols);
    }
}
