// Stand-in for the quotes, charts, market-news, account-opening (REST and SOAP) and IP-location
// services: market news.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.StreamSupport;

/**
 * Tags and articles from news.json, wrapped as {status, description, result: {id: item}}. Without
 * an "Authorization: Bearer &lt;token&gt;" header the answer is status "error" with a null result
 * (still HTTP 200).
 */
final class StubNews {
    private final JsonObject data;

    StubNews(JsonObject data) {
        this.data = data;
    }

    /** GET /get-tags?_format=json&amp;_lang=xx */
    StubServer.Reply tags(HttpExchange exchange, Map<String, String> params, String body) {
        if (!authorized(exchange)) {
            return refusal();
        }
        String lang = lang(params);
        JsonObject result = new JsonObject();
        for (Map.Entry<String, JsonElement> tag : data.getAsJsonObject("tags").entrySet()) {
            result.add(tag.getKey(), localize(tag.getValue().getAsJsonObject(), lang));
        }
        return wrap("ok", "", result);
    }

    /**
     * GET /get-analytics-by-filter?_format=json&amp;_lang=xx&amp;limit=&amp;offset=&amp;tag=1,2: the
     * articles in that language having any of the tags (all when tag is absent), newest first.
     */
    StubServer.Reply analytics(HttpExchange exchange, Map<String, String> params, String body) {
        if (!authorized(exchange)) {
            return refusal();
        }
        String lang = lang(params);
        String tags = params.getOrDefault("tag", "").trim();
        List<String> wanted = tags.isEmpty() ? null : Arrays.asList(tags.split("\\s*,\\s*"));
        int offset = Math.max(0, Integer.parseInt(params.getOrDefault("offset", "0")));
        int limit = Math.max(0, Integer.parseInt(params.getOrDefault("limit", "30")));
        long now = System.currentTimeMillis() / 1000;
        List<Map.Entry<String, JsonObject>> found = new ArrayList<>();
        int position = 0;
        for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("articles").entrySet()) {
            JsonObject article = entry.getValue().getAsJsonObject();
            position++;
            boolean tagged = wanted == null || StreamSupport.stream(article.getAsJsonArray("tags").spliterator(), false)
                    .anyMatch(tag -> wanted.contains(tag.getAsString()));
            if (!tagged || !lang.equals(article.get("lang").getAsString())) {
                continue;
            }
            JsonObject item = localize(article, lang);
            item.remove("lang");
            item.remove("tags");
            item.remove("age_hours");
            if (item.get("first_image").getAsString().startsWith("/")) {
                // Images are served by this server too.
                String host = exchange.getRequestHeaders().getFirst("Host");
                item.addProperty("first_image", "http://" + host + item.get("first_image").getAsString());
            }
            JsonObject author = data.getAsJsonObject("authors").getAsJsonObject(article.get("author").getAsString());
            item.add("author", localize(author, lang));
            item.addProperty("timestamp", timestamp(now, article.get("age_hours").getAsDouble(), position));
            found.add(Map.entry(entry.getKey(), item));
        }
        found.sort(Comparator.comparingLong(entry -> -entry.getValue().get("timestamp").getAsLong()));
        JsonObject result = new JsonObject();
        for (Map.Entry<String, JsonObject> entry : found.subList(Math.min(offset, found.size()),
                (int) Math.min(found.size(), (long) offset + limit))) {
            result.add(entry.getKey(), entry.getValue());
        }
        return wrap("ok", "", result);
    }

    private static boolean authorized(HttpExchange exchange) {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        return auth != null && auth.startsWith("Bearer ") && !auth.substring(7).trim().isEmpty();
    }

    private static StubServer.Reply refusal() {
        return wrap("error", "Access denied: an Authorization Bearer token is required", JsonNull.INSTANCE);
    }

    private static String lang(Map<String, String> params) {
        return params.getOrDefault("_lang", "en").trim().toLowerCase(Locale.ROOT);
    }

    /**
     * now minus the age, but not before the start of the calendar day (JVM time zone) that the
     * age's whole days point to, so "today" and "yesterday" articles stay on their day.
     */
    private static long timestamp(long now, double ageHours, int position) {
        long wholeDays = (long) (ageHours / 24);
        long dayStart = Instant.ofEpochSecond(now - wholeDays * 86_400).atZone(ZoneId.systemDefault())
                .toLocalDate().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
        return Math.max(now - Math.round(ageHours * 3600), dayStart + position);
    }

    /** A copy where every {"en": .., "ru": ..} value is replaced by the text for lang (en when absent). */
    private static JsonObject localize(JsonObject source, String lang) {
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> field : source.entrySet()) {
            JsonElement value = field.getValue();
            if (value.isJsonObject() && value.getAsJsonObject().has("en")) {
                JsonObject texts = value.getAsJsonObject();
                value = texts.has(lang) ? texts.get(lang) : texts.get("en");
            }
            copy.add(field.getKey(), value);
        }
        return copy;
    }

    private static StubServer.Reply wrap(String status, String description, JsonElement result) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("description", description);
        answer.add("result", result);
        return StubServer.Reply.json(200, answer);
    }
}
