/*
 * Checks which tag ids MarketDataRepository.getNews("en") passes to the analytics call. It keeps
 * the ids of tags whose type is "crypto" in any letter case, joins them with commas, and makes no
 * analytics request and returns an empty list when no tag matches. newsOf builds a real Mt5Api,
 * swaps a hand-written Mt5Service into it by reflection and records the tag argument in askedTags.
 */
package com.prinorix.bitcoin.market.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.network.api.service.Mt5Api;
import app.network.api.service.Mt5Service;

import com.prinorix.android.usefull.data.network.model.mt5.Mt5NewsAnalytic;
import com.prinorix.android.usefull.data.network.model.mt5.Mt5Result;
import com.prinorix.android.usefull.data.network.model.mt5.Mt5Tag;
import com.prinorix.bitcoin.network.api.ChartService;
import com.prinorix.bitcoin.network.api.QuoteService;

import io.reactivex.Single;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class MarketDataRepositoryTest {
    /**
     * Set by the fake service on every analytics call; it stays null when getNews skips that call.
     */
    private String askedTags;

    @Test
    public void asksForTheCryptoTagIdsOnlyAndSkipsTheRequestWithoutAny() throws Exception {
        // A LinkedHashMap keeps insertion order, so the ids stay mixed among other types.
        Map<String, Mt5Tag> tags = new LinkedHashMap<>();
        tags.put("4", tag("currency"));
        tags.put("1", tag("crypto"));
        tags.put("5", tag("stock"));
        tags.put("3", tag("Crypto"));
        newsOf(tags);
        // Both "crypto" and "Crypto" count, giving ids 1 and 3 and the query "1,3".
        assertEquals("1,3", askedTags);

        // Reset so that the absence of a second analytics call can be seen.
        askedTags = null;
        tags.remove("1");
        tags.remove("3");
        // Only "currency" and "stock" tags remain, so the result is empty and no tag query is
        // made.
        assertTrue(newsOf(tags).isEmpty());
        assertNull(askedTags);
    }

    private static Mt5Tag tag(String type) {
        // Only the type differs between tags; the other fields are fixed.
        return new Mt5Tag(null, 1, type, "group", "name", "title");
    }

    /** getNews("en") over a real Mt5Api whose service answers these tags and records the tag query. */
    private java.util.List<Mt5NewsAnalytic> newsOf(Map<String, Mt5Tag> tags) throws Exception {
        Mt5Service service = new Mt5Service() {
            @Override
            public Single<Mt5Result<Map<String, Mt5NewsAnalytic>>> getAnalyticsByFilter(
                    String format, String lang, int limit, int offset, String tag) {
                askedTags = tag;
                return Single.just(new Mt5Result<>("ok", "", Collections.emptyMap()));
            }

            @Override
            public Single<Mt5Result<Map<String, Mt5Tag>>> getTags(String format, String lang) {
                // A fresh copy of the test's map at call time, so the removals made before the
                // second call are visible.
                return Single.just(new Mt5Result<>("ok", "", new LinkedHashMap<>(tags)));
            }
        };
        Mt5Api api = new Mt5Api("token");
        // Replaces Mt5Api's private "service" field, so the test breaks if that field is renamed.
        Field field = Mt5Api.class.getDeclaredField("service");
        field.setAccessible(true);
        field.set(api, service);
        // Quote and chart services get null arguments; only the api has behaviour in this test.
        return new MarketDataRepository(new QuoteService(null), new ChartService(null), api)
                .getNews("en").blockingFirst();
    }
}
