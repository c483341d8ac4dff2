/*
 * Thin wrapper over ChartApi; getChart forwards every argument unchanged, and res becomes the type
 * query parameter.
 */
package com.prinorix.bitcoin.network.api;

import com.prinorix.bitcoin.data.entities.Chart;

import io.reactivex.Observable;

import java.util.List;

public class ChartService {
    private final ChartApi api;

    public ChartService(ChartApi api) {
        this.api = api;
    }

    public Observable<List<Chart>> getChart(String symbol, String res, int from, int to) {
        return api.getChart(symbol, res, from, to);
    }
}
