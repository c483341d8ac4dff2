/*
 * Single entry point for Bitcoin data: static info comes from the InfoSource, while quotes, charts
 * and news come from the BitcoinRemoteSource. LanguageSettings only chooses the news language.
 * getCombinedCharts builds on getQuotes and getChart, so their errors and completion carry over to
 * it.
 */
package com.prinorix.bitcoin.repository;

import com.prinorix.android.usefull.data.network.model.mt5.Mt5NewsAnalytic;
import com.prinorix.bitcoin.preferences.LanguageSettings;
import com.prinorix.bitcoin.data.entities.Chart;
import com.prinorix.bitcoin.data.entities.ChartBitcoin;
import com.prinorix.bitcoin.data.entities.IChart;
import com.prinorix.bitcoin.data.entities.InfoBitcoin;
import com.prinorix.bitcoin.data.entities.Quote;

import io.reactivex.Observable;

import java.util.List;

public class BitcoinRepository {
    private final InfoSource infoSource;
    private final BitcoinRemoteSource remoteSource;
    private final LanguageSettings languageSettings;

    public BitcoinRepository(InfoSource infoSource,
                             BitcoinRemoteSource remoteSource, LanguageSettings languageSettings) {
        this.infoSource = infoSource;
        this.remoteSource = remoteSource;

        this.languageSettings = languageSettings;
    }


    public Observable<List<Chart>> getChart(String symbol, String resolution, int from, int to){
        return remoteSource.getChart(symbol, resolution, from, to);
    }

    public Observable<List<InfoBitcoin>> getInfo(){
        return infoSource.getInfo();
    }

    public Observable<List<Mt5NewsAnalytic>> getNews() {
        // Only Russian is passed through; every other language requests English news, and
        // getLanguage may save "en" first.
        String language = languageSettings.getLanguage().equals("ru") ? "ru" : "en";
        return remoteSource.getNews(language);
    }

    public Observable<List<IChart>> getCombinedCharts(Quote quote, String resolution, int from, int to) {

        // combineLatest emits only once all three sources have produced a value: the first quote
        // for the symbol, the "#bitcoin" chart, and the symbol's own chart, passed in that order
        // to ChartBitcoin.chartToChartBitcoin. Only quote's symbol is read, and from and to bound
        // both charts. If any source completes without emitting, nothing is produced, and an error
        // in any source ends the stream.
        return Observable.combineLatest(
                getQuotes(quote.getSymbol())
                        .flatMap(Observable::fromIterable).firstElement().toObservable(),
                getChart("#bitcoin", resolution, from, to),
                getChart(quote.getSymbol(), resolution, from, to),
                ChartBitcoin::chartToChartBitcoin
        );
    }

    /**
     * An empty remote list makes quotes.get(0) throw, so the stream errors. Otherwise the one
     * relabelled first quote is paired with each received quote in turn, giving one
     * Quote.fillBitcoinPrice result per quote; three quotes yield a list of three. toList emits
     * only after the remote Observable completes.
     */
    public Observable<List<Quote>> getQuotes(String symbols){

        // The first quote, relabelled as BTCUSD, is combined with the received quotes
        return remoteSource.getQuotes(symbols)
                .flatMap(quotes -> Observable.combineLatest(Observable.just(quotes.get(0).changeSymbol("BTCUSD")),
                        Observable.fromIterable(quotes), Quote::fillBitcoinPrice))
                .toList().toObservable();
    }
}
