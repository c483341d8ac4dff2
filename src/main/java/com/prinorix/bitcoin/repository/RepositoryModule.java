/*
 * Wires the repository layer: bundled JSON backs the info source, MarketDataRepository backs the
 * remote source, and BitcoinRepository joins them with LanguageSettings. Every method builds a new
 * object from its arguments and keeps no state, so sharing depends only on how callers supply the
 * dependencies.
 */
package com.prinorix.bitcoin.repository;

import com.google.gson.Gson;
import com.prinorix.bitcoin.App;
import com.prinorix.bitcoin.info.JsonInfoSource;
import com.prinorix.bitcoin.market.repository.MarketDataRepository;
import com.prinorix.bitcoin.network.api.ChartService;
import com.prinorix.bitcoin.network.api.QuoteService;
import com.prinorix.bitcoin.preferences.LanguageSettings;
import app.network.api.service.Mt5Api;

public class RepositoryModule {

    InfoSource provideInfoSource(App context, LanguageSettings languageSettings, Gson gson) {
        return new JsonInfoSource(context, languageSettings, gson);
    }

    BitcoinRepository provideBitcoinRepository(InfoSource infoSource,
                                               BitcoinRemoteSource remoteSource,
                                               LanguageSettings languageSettings) {
        return new BitcoinRepository(infoSource, remoteSource, languageSettings);
    }

    BitcoinRemoteSource provideRemoteSource(QuoteService quoteService,
                                            ChartService chartService,
                                            Mt5Api mt5Api) {
        // The Mt5Api is passed along with both services, so the news, quote and chart calls of the
        // remote source all come from this one object.
        return new MarketDataRepository(quoteService, chartService, mt5Api);
    }
}
