// Stand-in for the quotes, charts, market-news, account-opening (REST and SOAP) and IP-location
// services: quotes and charts.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Prices come from the instrument table (instruments.json) and move with time as a sum of slow
 * sine waves (6 hours, 3.5 days, 23 days), so every answer is a deterministic function of the
 * request and the clock. Quotes and candles use the same price function.
 */
final class StubMarket {
    private static final long DAY = 86_400;
    private static final Map<String, Long> STEPS = Map.of(
            "M1", 60L, "M5", 300L, "M15", 900L, "M30", 1800L, "H1", 3600L,
            "H4", 14_400L, "D1", DAY, "W1", 7 * DAY, "MN1", 30 * DAY);

    private static final class Instrument {
        final int digits;
        final double price;
        final double spread;
        final double volatility;
        final double phase;

        Instrument(String symbol, JsonObject row) {
            digits = row.get("digits").getAsInt();
            price = row.get("price").getAsDouble();
            spread = row.get("spread").getAsDouble() * Math.pow(10, -digits);
            volatility = row.get("volatility").getAsDouble();
            phase = (symbol.hashCode() & 0xffff) / 65536.0 * 2 * Math.PI;
        }

        /** The mid price at unix second t. */
        double priceAt(long t) {
            double wave = 0.15 * Math.sin(2 * Math.PI * t / (6 * 3600.0) + phase)
                    + 0.35 * Math.sin(2 * Math.PI * t / (3.5 * DAY) + 2 * phase)
                    + 0.5 * Math.sin(2 * Math.PI * t / (23.0 * DAY) + 3 * phase);
            return price * (1 + volatility * wave);
        }

        double round(double value) {
            return BigDecimal.valueOf(value).setScale(digits, RoundingMode.HALF_UP).doubleValue();
        }
    }

    private final Map<String, Instrument> instruments = new TreeMap<>();

    StubMarket(JsonObject table) {
        for (JsonElement element : table.getAsJsonArray("instruments")) {
            JsonObject row = element.getAsJsonObject();
            String symbol = row.get("symbol").getAsString().toUpperCase(Locale.ROOT);
            instruments.put(symbol, new Instrument(symbol, row));
        }
    }

    /** GET /api/quotesTick?m=json&amp;q=a,b,c: one quote per requested symbol, in order. */
    StubServer.Reply quotes(HttpExchange exchange, Map<String, String> params, String body) {
        String wanted = params.getOrDefault("q", "").trim();
        if (wanted.isEmpty()) {
            return StubServer.Reply.text(400, "parameter q (comma-separated symbols) is required");
        }
        long now = System.currentTimeMillis() / 1000;
        JsonArray answer = new JsonArray();
        for (String name : wanted.split(",")) {
            String symbol = name.trim().toUpperCase(Locale.ROOT);
            Instrument instrument = instruments.get(symbol);
            if (instrument == null) {
                return StubServer.Reply.text(404, "unknown symbol: " + name.trim());
            }
            double bid = instrument.round(instrument.priceAt(now));
            double dayAgo = instrument.round(instrument.priceAt(now - DAY));
            double change = BigDecimal.valueOf((bid - dayAgo) / dayAgo * 100)
                    .setScale(2, RoundingMode.HALF_UP).doubleValue();
            JsonObject quote = new JsonObject();
            quote.addProperty("digits", instrument.digits);
            quote.addProperty("ask", instrument.round(bid + instrument.spread));
            quote.addProperty("bid", bid);
            quote.addProperty("change", change);
            quote.addProperty("symbol", symbol);
            quote.addProperty("lasttime", now);
            quote.addProperty("change24h", change);
            answer.add(quote);
        }
        return StubServer.Reply.json(200, answer);
    }

    /**
     * GET /api/chart/get?symbol=&amp;type=&amp;from=&amp;to=: one candle per step of the resolution,
     * timestamps aligned to the step, ascending.
     */
    StubServer.Reply chart(HttpExchange exchange, Map<String, String> params, String body) {
        String symbol = params.getOrDefault("symbol", "").trim();
        String type = params.getOrDefault("type", "").trim().toUpperCase(Locale.ROOT);
        Instrument instrument = instruments.get(symbol.toUpperCase(Locale.ROOT));
        if (instrument == null) {
            return StubServer.Reply.text(404, "unknown symbol: " + symbol);
        }
        Long step = STEPS.get(type);
        if (step == null) {
            return StubServer.Reply.text(400, "unknown resolution: " + type
                    + " (use M1, M5, M15, M30, H1, H4, D1, W1 or MN1)");
        }
        long from = Long.parseLong(params.getOrDefault("from", ""));
        long to = Long.parseLong(params.getOrDefault("to", ""));
        if (from > to) {
            return StubServer.Reply.text(400, "from must not be after to");
        }
        long first = Math.floorDiv(from, step) * step;
        long last = Math.floorDiv(to, step) * step;
        JsonArray answer = new JsonArray();
        for (long t = first; t <= last; t += step) {
            double open = instrument.priceAt(t);
            double close = instrument.priceAt(t + step);
            double wick = instrument.volatility * 0.05 * Math.sqrt(step / 3600.0)
                    * (0.5 + 0.5 * Math.abs(Math.sin(t / (double) step * 1.7 + instrument.phase)));
            JsonObject candle = new JsonObject();
            candle.addProperty("timestamp", t);
            candle.addProperty("open", instrument.round(open));
            candle.addProperty("high", instrument.round(Math.max(open, close) * (1 + wick)));
            candle.addProperty("low", instrument.round(Math.min(open, close) * (1 - wick)));
            candle.addProperty("close", instrument.round(close));
            answer.add(candle);
        }
        return StubServer.Reply.json(200, answer);
    }
}
