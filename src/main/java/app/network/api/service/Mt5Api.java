/*
 * Fetches news analytics and tags for a language from a market-news service. The constructor
 * builds one Retrofit service on a 60 second client that carries an auth interceptor made from the
 * token, using a Gson with a custom Mt5Author deserializer. Both methods run the same chain:
 * unwrap the Mt5Result, flatten the id-keyed map into entries, copy each key into its item, and
 * collect the items into one list.
 */
package app.network.api.service;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.prinorix.android.usefull.data.network.model.mt5.Mt5Author;
import com.prinorix.android.usefull.data.network.model.mt5.Mt5AuthorDeserializer;
import com.prinorix.android.usefull.data.network.model.mt5.Mt5NewsAnalytic;
import com.prinorix.android.usefull.data.network.model.mt5.Mt5Result;
import com.prinorix.android.usefull.data.network.model.mt5.Mt5Tag;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

public final class Mt5Api {
    private final Mt5Service service;

    /**
     * The token is fixed for the life of this object, so a new token needs a new Mt5Api.
     */
    public Mt5Api(String token) {
        final OkHttpClient client = NetworkFactory.Companion.createHttpClient(60L)
                .addInterceptor(NetworkFactory.Companion.createAuthInterceptor(token))
                .build();
        final GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(Mt5Author.class, new Mt5AuthorDeserializer());
        final Gson gson = builder.create();
        service = NetworkFactory.Companion.createApi(
                Mt5Service.class,
                client,
                "https://api.market-news.example/",
                GsonConverterFactory.create(gson));
    }

    // The result map is keyed by item id; each key is copied into its item.
    public final Single<List<Mt5NewsAnalytic>> getNewsAnalytics(String lang,
                                                           String tagId) {
        // Asks for 30 items from offset 0 in JSON format; this method never requests later pages.
        return service.getAnalyticsByFilter("json", lang, 30, 0, tagId)
                .map(new Function<Mt5Result<Map<String, Mt5NewsAnalytic>>, Map<String, Mt5NewsAnalytic>>() {
                    @Override
                    public Map<String, Mt5NewsAnalytic> apply(Mt5Result<Map<String, Mt5NewsAnalytic>>
                                                                  it) {
                        return extractResult(it);
                    }

                    public final Map<String, Mt5NewsAnalytic> extractResult(Mt5Result<Map<String, Mt5NewsAnalytic>> it) {
                        // Throwing inside map turns the Single into an error whose message carries
                        // the result's description, status and payload. On success, an empty map
                        // yields an empty list.
                        if (!it.getSuccess())
                            throw new RuntimeException(
                                    "invalid result " + Map.class.getCanonicalName() + ": " + it.getDescription()
                                            + " " + it.getStatus() + " " + it.getResult());
                        // If success is true but result is null, RxJava 2 fails the Single with a
                        // NullPointerException, because map may not return null.
                        return it.getResult();
                    }
                })
                .flattenAsObservable(AnalyticsEntries.INSTANCE)
                .map(AnalyticsWithId.INSTANCE)
                .toList();
    }

    public final Single<List<Mt5Tag>> getTags(String lang) {
        // Runs the same unwrap, flatten and id-copy steps as getNewsAnalytics, but the query has
        // no limit, offset or tag filter.
        return service.getTags("json", lang)
                .map(new Function<Mt5Result<Map<String, Mt5Tag>>, Map<String, Mt5Tag>>() {
                    @Override
                    public Map<String, Mt5Tag> apply(Mt5Result<Map<String, Mt5Tag>> it) {
                        return extractResult(it);
                    }

                    public final Map<String, Mt5Tag> extractResult(Mt5Result<Map<String, Mt5Tag>> it) {
                        if (!it.getSuccess())
                            throw new RuntimeException(
                                    "invalid result " + Map.class.getCanonicalName() + ": " + it.getDescription()
                                            + " " + it.getStatus() + " " + it.getResult());
                        return it.getResult();
                    }
                })
                .flattenAsObservable(TagEntries.INSTANCE)
                .map(TagWithId.INSTANCE)
                .toList();
    }
}
