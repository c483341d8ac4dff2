/*
 * Checks Quote.fillBitcoinPrice against a BTCUSD quote: with USD first the Bitcoin prices are
 * multiplied by the quote's prices, with USD second they are divided, and a symbol with neither
 * keeps the quote's own symbol and prices.
 */
package com.prinorix.bitcoin.data.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class QuoteTest {

    /**
     * Only the symbol, ask and bid vary; the other constructor arguments stay fixed.
     */
    private static Quote quote(String symbol, float ask, float bid) {
        return new Quote(5, ask, bid, 0f, symbol, 0, 0f);
    }

    @Test
    public void fillBitcoinPricePutsBitcoinInTheSecondQuotesCurrency() {
        Quote btc = quote("BTCUSD", 30010f, 30000f);

        Quote usdFirst = quote("USDJPY", 151f, 150f);
        // The method fills and returns the very quote it was given.
        assertSame(usdFirst, Quote.fillBitcoinPrice(btc, usdFirst));
        assertEquals("BTCJPY", usdFirst.getSymbolBitcoin());
        // USDJPY: the symbol becomes BTCJPY and the bid is 30000 * 150 = 4,500,000.
        assertEquals(4500000f, usdFirst.getBidBitcoin(), 1f);
        assertEquals(30010f * 151f, usdFirst.getAskBitcoin(), 1f);

        Quote usdSecond = Quote.fillBitcoinPrice(btc, quote("EURUSD", 1.25f, 1.2f));
        // EURUSD: the symbol becomes BTCEUR and the bid is 30000 / 1.2 = 25,000.
        assertEquals("BTCEUR", usdSecond.getSymbolBitcoin());
        assertEquals(25000f, usdSecond.getBidBitcoin(), 0.01f);
        assertEquals(30010f / 1.25f, usdSecond.getAskBitcoin(), 0.01f);

        Quote neither = Quote.fillBitcoinPrice(btc, quote("#BITCOIN", 60015f, 60000f));
        // "#BITCOIN" matches neither case, so its own 60000/60015 prices are kept and the BTCUSD
        // prices are ignored.
        assertEquals("#BITCOIN", neither.getSymbolBitcoin());
        assertEquals(60000f, neither.getBidBitcoin(), 0f);
        assertEquals(60015f, neither.getAskBitcoin(), 0f);
    }
}
