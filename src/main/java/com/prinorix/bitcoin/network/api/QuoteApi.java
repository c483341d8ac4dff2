/*
 * Declares the quotesTick GET endpoint, sending the mode as m and the symbols as q, and returning
 * Quote lists.
 */
package com.prinorix.bitcoin.network.api;

import com.prinorix.bitcoin.data.entities.Quote;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface QuoteApi {
    @GET("quotesTick")
    Observable<List<Quote>> getQuotes(
            @Query("m") String mode,
            @Query("q") String symbols);
}
