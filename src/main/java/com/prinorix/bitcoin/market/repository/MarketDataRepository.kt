/*
 * Serves charts and quotes by passing calls straight to their services, and builds news in two
 * requests. It fetches tags for the language, keeps those whose type is "crypto" in any letter
 * case, and requests analytics for their ids. If no tag matches, it emits an empty list without
 * making the second request.
 */
package com.prinorix.bitcoin.market.repository

import app.network.api.service.Mt5Api
import com.prinorix.android.usefull.data.network.model.mt5.Mt5NewsAnalytic
import com.prinorix.bitcoin.data.entities.Chart
import com.prinorix.bitcoin.data.entities.Quote
import com.prinorix.bitcoin.network.api.ChartService
import com.prinorix.bitcoin.network.api.QuoteService
import com.prinorix.bitcoin.repository.BitcoinRemoteSource
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Locale

class MarketDataRepository(private val quoteService: QuoteService,
                           private val chartService: ChartService,
                           private val mt5Service: Mt5Api
) : BitcoinRemoteSource {

    override fun getChart(symbol: String, type: String, from: Int, to: Int): Observable<List<Chart>> {
        return chartService.getChart(symbol, type, from, to)
    }

    override fun getNews(lang: String): Observable<List<Mt5NewsAnalytic>> {
        return mt5Service.getTags(lang)
                .flatMap {
                    // Comma-separated ids of all "crypto" tags
                    var tags = ""
                    // The ids are joined with no leading or trailing comma: crypto tags 4 and 9
                    // give "4,9".
                    it.forEach { tag ->
                        if (tag.type.toLowerCase(Locale.getDefault()) == "crypto") {
                            if (tags.isEmpty()) {
                                tags += tag.id
                            } else {
                                tags += ",${tag.id}"
                            }
                        }
                    }

                    // Single.just gives this branch the same type as the service call, so flatMap
                    // still works when the second request is skipped.
                    if (tags.isEmpty()) Single.just(emptyList<Mt5NewsAnalytic>())
                    else mt5Service.getNewsAnalytics(lang, tags)
                }
                .toObservable()
    }

    override fun getQuotes(quoteList: String): Observable<List<Quote>> {
        return quoteService.getQuotes(quoteList)
    }

}
