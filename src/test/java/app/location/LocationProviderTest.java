/*
 * Checks how isTradingCountry gets the country. A place already saved in prefs is answered without
 * a request to "/json", and when nothing is saved the place is looked up once and stored. setUp
 * builds the provider over the same prefs object the tests write to.
 */
package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.prinorix.bitcoin.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import account.prefs.AccountPrefs;
import account.prefs.DefaultAccountPrefs;
import app.model.Place;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LocationProviderTest {
    private StubServer server;
    private AccountPrefs prefs;
    private LocationProvider provider;

    @Before
    public void setUp() {
        server = TestServer.start();
        prefs = new DefaultAccountPrefs(RuntimeEnvironment.getApplication());
        provider = new LocationProvider(prefs);
    }

    /**
     * Saves a complete place with the given code first, so the provider finds the code in prefs;
     * blockingGet waits for its single answer.
     */
    private boolean isTrading(String storedCode) {
        prefs.savePlace(new Place(storedCode, "1.2.3.4", "Somewhere", "1"));
        return provider.isTradingCountry().blockingGet();
    }

    @Test
    public void storedCodeIsUsedWithoutLookupAndUsAndBeAreNotTrading() {
        // The request count is taken before and compared after, so only these three calls matter:
        // DE trades, while US and the lowercase be do not.
        int lookups = server.requestCount("/json");
        assertTrue(isTrading("DE"));
        assertFalse(isTrading("US"));
        assertFalse(isTrading("be"));
        assertEquals(lookups, server.requestCount("/json"));
    }

    @Test
    public void withoutStoredCodeThePlaceIsLookedUpAndSaved() {
        int lookups = server.requestCount("/json");
        // Fresh prefs hold the empty default place, so exactly one lookup is made and its answer
        // becomes the saved place.
        assertTrue(provider.isTradingCountry().blockingGet());
        assertEquals(lookups + 1, server.requestCount("/json"));
        assertEquals(new Place("DE", "127.0.0.1", "Germany", "10115"), prefs.getPlace());
    }
}
