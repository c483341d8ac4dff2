/*
 * Decides whether the user's country allows trading. It uses a Place stored in AccountPrefs and
 * falls back to a network lookup when the stored country code is empty. fetchPlace wraps an
 * asynchronous OkHttp request in a Maybe, parses the JSON body into a Place with Gson, saves it to
 * the prefs and emits it. isTradingCountry passes the stored or fetched code through logging,
 * lower-casing and a blocklist check, so a successful lookup also updates the prefs for later
 * calls.
 */
package app.location;

import android.util.Log;

import app.model.Place;
import app.network.api.service.NetworkFactory;
import account.prefs.AccountPrefs;

import com.google.gson.Gson;

import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class LocationProvider {
	private final AccountPrefs usefulPref;

    public LocationProvider(AccountPrefs usefullPref) {
        Intrinsics.checkParameterIsNotNull(usefullPref, "usefullPref");
        this.usefulPref = usefullPref;
    }

    /**
     * Static entry point used from the chain's anonymous function; it only delegates to the
     * private check.
     */
    public static final boolean isNonTradingCountry(LocationProvider provider, String countryCode) {
        return provider.containsNonTradingCode(countryCode);
    }

    // Lower-case country codes (and the empty code) for which trading is not offered
    private final boolean containsNonTradingCode(String countryCode) {
        // Matching is exact and case-sensitive, so callers must lower-case first: "US" is not
        // found, but "us" is.
        String[] codes = {"us", "be", ""};
        return kotlin.collections.CollectionsKt.listOf(codes).contains(countryCode);
    }

    /**
     * Nothing runs until subscription. Each subscriber gets its own client and request, and
     * disposing the Maybe cancels that request.
     */
    public final Maybe<Place> fetchPlace() {
        Maybe<Place> maybe = Maybe.create(new MaybeOnSubscribe<Place>() {
            public final void subscribe(MaybeEmitter<Place> emitter) {
                Intrinsics.checkParameterIsNotNull(emitter, "emitter");
                Log.d("UsefullLib", "LocationProvider start load Place");
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                // Each subscription builds a fresh client with 10-second connect, write and read
                // timeouts, so cancelling it touches no other request.
                OkHttpClient client = builder.connectTimeout(10, timeUnit).writeTimeout(10, timeUnit).readTimeout(10, timeUnit).build();
                client.newCall(new Request.Builder().url(NetworkFactory.Companion.serverUrl("http://ip-api.com/json")).build()).enqueue(new Callback() {
                    public void onFailure(Call call, IOException e) {
                        Intrinsics.checkParameterIsNotNull(call, "call");
                        Intrinsics.checkParameterIsNotNull(e, "e");
                        Log.d("UsefullLib", "LocationProvider error load Place", e);
                        // A cancelled call also reports failure; skipping it avoids emitting an
                        // error after the subscriber has disposed.
                        if (!call.isCanceled()) {
                            emitter.onError(new RuntimeException(e));
                        }
                    }

                    public void onResponse(Call call, Response response) {
                        String json;
                        Intrinsics.checkParameterIsNotNull(call, "call");
                        Intrinsics.checkParameterIsNotNull(response, "response");
                        try {
                            ResponseBody body = response.body();
                            // A missing body gives a null json string rather than throwing at this
                            // point.
                            if (body != null) {
                                json = body.string();
                            } else {
                                json = null;
                            }
                            Log.d("UsefullLib", "LocationProvider responseRaw Place from network=" + json);
                            // Any failure while reading or parsing the body lands in the catch
                            // block and becomes onError.
                            Place place = new Gson().fromJson(json, Place.class);
                            Log.d("UsefullLib", "LocationProvider response Place from network=" + place);
                            AccountPrefs prefs = LocationProvider.this.getUsefulPref();
                            // A null parse result throws here before it is saved, so only a
                            // non-null place reaches the prefs and the subscriber.
                            Intrinsics.checkExpressionValueIsNotNull(place, "place");
                            prefs.savePlace(place);
                            emitter.onSuccess(place);
                        } catch (Exception e) {
                            emitter.onError(e);
                        }
                    }
                });
                // Disposing the subscriber now cancels this client's calls; the callback itself
                // runs on an OkHttp dispatcher thread.
                emitter.setCancellable(new ClientCanceller(client));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(maybe, "Maybe.create { emitter -\u2026)\n            }\n        }");
        return maybe;
    }

    public final AccountPrefs getUsefulPref() {
        return this.usefulPref;
    }

    // Uses the stored country code, loading the place from the network when none is stored
    public final Maybe<Boolean> isTradingCountry() {
        Log.d("UsefullLib", "LocationProvider: isTradingCountry start");
        // The stored code is read once, when this method is called, not when the Maybe is
        // subscribed.
        Maybe maybe = Maybe.just(this.usefulPref.getPlace().getCountryCode()).doOnSuccess(CountryCodeLogger.INSTANCE).flatMap(new io.reactivex.functions.Function() {
            @Override
            public Object apply(Object o) {
                return toCountryCode((String) o);
            }

            public final Maybe<String> toCountryCode(String it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // An empty code means nothing is stored, so the place is fetched. A fetch that
                // completes empty or fails becomes "", which the blocklist treats as non-trading.
                // Example: stored "" with a network error gives "", then false; stored "DE" gives
                // "de", then true.
                if (it.length() == 0) {
                    return fetchPlace().map(CountryCodeMapper.INSTANCE).defaultIfEmpty("").onErrorReturnItem("");
                }
                return Maybe.just(it);
            }
        }).map(LowerCaseMapper.INSTANCE).map(new io.reactivex.functions.Function() {
            @Override
            public Object apply(Object o) {
                return isTrading((String) o);
            }

            public final boolean isTrading(String it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // Negates the blocklist result: "US" lowered to "us" yields false.
                return !isNonTradingCountry(LocationProvider.this, it);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(maybe, "Maybe.just(usefullPref.g\u2026sableTradingCountry(it) }");
        return maybe;
    }
}
