/*
 * Builds the network layer: a Gson, an Mt5Api, and two API clients, each wrapped in a service
 * class. Both clients come from NetworkFactory.createApi, which is given an interface, an HTTP
 * client, a base URL and a Gson converter. The Gson passed in therefore decides how JSON responses
 * map onto Quote and Chart.
 */
package com.prinorix.bitcoin.market.repository;

import com.google.gson.Gson;
import com.prinorix.bitcoin.network.api.ChartApi;
import com.prinorix.bitcoin.network.api.ChartService;
import com.prinorix.bitcoin.network.api.QuoteApi;
import com.prinorix.bitcoin.network.api.QuoteService;
import app.network.api.service.Mt5Api;
import app.network.api.service.NetworkFactory;

import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkModule {

    Gson provideGson() {
        return new Gson();
    }

    Mt5Api provideApiKey() {
        return new Mt5Api("YOUR_API_KEY");
    }

    QuoteService provideQuoteService(Gson gson) {
        // Each call builds its own HTTP client with createHttpClient(60L), so the quote and chart
        // services never share one.
        return new QuoteService(NetworkFactory.Companion.createApi(
                QuoteApi.class,
                NetworkFactory.Companion.createHttpClient(60L)
                        .build(),
                "https://quotes.market.example/api/",
                GsonConverterFactory.create(gson)));
    }

    ChartService provideChartService(Gson gson) {
        return new ChartService(NetworkFactory.Companion.createApi(
                ChartApi.class,
                NetworkFactory.Companion.createHttpClient(60L)
                        .build(),
                "https://client-api.charts.example/api/",
                GsonConverterFactory.create(gson)));
    }
}
