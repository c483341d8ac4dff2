package app.location;

import android.util.Log;

import app.model.Place;
import account.prefs.AccountPrefs;

import d.c.c.f_2;

import f.a.d_2;
import f.a.e_2;
import f.a.g_2;

import h.w.d.j_2;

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
        j_2.c(usefullPref, "usefullPref");
        this.usefulPref = usefullPref;
    }

    public static final boolean isNonTradingCountry(LocationProvider provider, String str) {
        return provider.containsNonTradingCode(str);
    }

    // Lower-case country codes (and the empty code) for which trading is not offered
    private final boolean containsNonTradingCode(String str) {
        String[] codes = {"us", "be", ""};
        return h.r.j_2.h(codes).contains(str);
    }

    public final d_2<Place> fetchPlace() {
        d_2<Place> maybe = d_2.c(new g_2<Place>() {
            public final void a(e_2<Place> emitter) {
                j_2.c(emitter, "emitter");
                Log.d("UsefullLib", "LocationProvider start load Place");
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                OkHttpClient client = builder.connectTimeout(10, timeUnit).writeTimeout(10, timeUnit).readTimeout(10, timeUnit).build();
                client.newCall(new Request.Builder().url("http://ip-api.com/json").build()).enqueue(new Callback() {
                    public void onFailure(Call call, IOException iOException) {
                        j_2.c(call, "call");
                        j_2.c(iOException, "e");
                        Log.d("UsefullLib", "LocationProvider error load Place", iOException);
                        if (!call.isCanceled()) {
                            emitter.b(new RuntimeException(iOException));
                        }
                    }

                    public void onResponse(Call call, Response response) {
                        String str;
                        j_2.c(call, "call");
                        j_2.c(response, "response");
                        try {
                            ResponseBody body = response.body();
                            if (body != null) {
                                str = body.string();
                            } else {
                                str = null;
                            }
                            Log.d("UsefullLib", "LocationProvider responseRaw Place from network=" + str);
                            Place place = new f_2().k(str, Place.class);
                            Log.d("UsefullLib", "LocationProvider response Place from network=" + place);
                            AccountPrefs prefs = LocationProvider.this.getUsefulPref();
                            j_2.b(place, "place");
                            prefs.savePlace(place);
                            emitter.a(place);
                        } catch (Exception e) {
                            emitter.b(e);
                        }
                    }
                });
                emitter.c(new ClientCanceller(client));
            }
        });
        j_2.b(maybe, "Maybe.create { emitter -\u2026)\n            }\n        }");
        return maybe;
    }

    public final AccountPrefs getUsefulPref() {
        return this.usefulPref;
    }

    // Uses the stored country code, loading the place from the network when none is stored
    public final d_2<Boolean> isTradingCountry() {
        Log.d("UsefullLib", "LocationProvider: isTradingCountry start");
        d_2 maybe = d_2.g(this.usefulPref.getPlace().getCountryCode()).e(CountryCodeLogger.INSTANCE).f(new f.a.u.g_2() {
            @Override
            public Object a(Object o) {
                return toCountryCode((String) o);
            }

            public final d_2<String> toCountryCode(String it) {
                j_2.c(it, "it");
                if (it.length() == 0) {
                    return fetchPlace().h(CountryCodeMapper.INSTANCE).d("").k("");
                }
                return d_2.g(it);
            }
        }).h(LowerCaseMapper.INSTANCE).h(new f.a.u.g_2() {
            @Override
            public Object a(Object o) {
                return isTrading((String) o);
            }

            public final boolean isTrading(String it) {
                j_2.c(it, "it");
                return !isNonTradingCountry(LocationProvider.this, it);
            }
        });
        j_2.b(maybe, "Maybe.just(usefullPref.g\u2026sableTradingCountry(it) }");
        return maybe;
    }
}
