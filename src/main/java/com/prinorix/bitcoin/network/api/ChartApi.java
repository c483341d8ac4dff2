/*
 * Declares a GET to chart/get that sends symbol, type, from and to as query parameters and returns
 * a Chart list.
 */
package com.prinorix.bitcoin.network.api;

import com.prinorix.bitcoin.data.entities.Chart;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ChartApi {
    @GET("chart/get")
    Observable<List<Chart>> getChart(
            @Query("symbol") String symbol,
            @Query("type") String type,
            @Query("from") int from,
            @Query("to") int to);
}
