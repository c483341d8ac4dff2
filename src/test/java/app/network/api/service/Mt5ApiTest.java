/*
 * Checks that Mt5Api, built with an empty token, reports the server's refusal as an error carrying
 * "Access denied", for both the tags and the news-analytics calls.
 */
package app.network.api.service;

import static org.junit.Assert.assertTrue;

import com.prinorix.bitcoin.TestServer;

import org.junit.Test;

public class Mt5ApiTest {

    /** The stand-in server answers a request without a token with a null result. */
    @Test
    public void nullResultBecomesAnError() {
        TestServer.start();
        Mt5Api api = new Mt5Api("");

        // awaitDone caps the wait at ten seconds; errors().get(0) throws when no error arrived.
        Throwable tagsError = api.getTags("en").test().awaitDone(10, java.util.concurrent.TimeUnit.SECONDS).errors().get(0);
        Throwable newsError = api.getNewsAnalytics("en", "1").test().awaitDone(10, java.util.concurrent.TimeUnit.SECONDS).errors().get(0);

        assertTrue(tagsError.getMessage(), tagsError.getMessage().contains("Access denied"));
        assertTrue(newsError.getMessage(), newsError.getMessage().contains("Access denied"));
    }
}
