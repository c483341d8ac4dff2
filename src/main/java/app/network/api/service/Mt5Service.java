/*
 * Retrofit description of two GET endpoints on the market-news service; each returns one Mt5Result
 * that wraps a map from item id to item. Each parameter becomes the query key named in its @Query
 * annotation, and _format selects the response format.
 */
package app.network.api.service;

import com.prinorix.android.usefull.data.network.model.mt5.Mt5NewsAnalytic;
import com.prinorix.android.usefull.data.network.model.mt5.Mt5Result;
import com.prinorix.android.usefull.data.network.model.mt5.Mt5Tag;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface Mt5Service {
    @GET("get-analytics-by-filter")
    Single<Mt5Result<Map<String, Mt5NewsAnalytic>>> getAnalyticsByFilter(@Query("_format") String format, @Query("_lang") String lang,
                                                                    @Query("limit") int limit, @Query("offset") int offset, @Query("tag") String tag);

    @GET("get-tags")
    Single<Mt5Result<Map<String, Mt5Tag>>> getTags(@Query("_format") String format, @Query("_lang") String lang);
}
