package com.prinorix.bitcoin.network.api;

import com.prinorix.bitcoin.data.entities.Quote;

import f.a.i_2;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Relative to the quotes base URL configured in NetworkModule.
 */
public interface QuoteApi {
    @GET("quotesTick")
    i_2<List<Quote>> getQuotes(
            @Query("m") String mode,
            @Query("q") String symbols);
}
