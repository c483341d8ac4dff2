/*
 * Loads the InfoBitcoin items for the user's current language from the bundled asset db/info.json.
 * The work runs lazily inside Observable.fromCallable, so the language is read and the asset
 * parsed again on each subscription, on whatever scheduler the subscriber uses. Any exception is
 * delivered as onError rather than thrown.
 */
package com.prinorix.bitcoin.info;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.prinorix.bitcoin.preferences.LanguageSettings;
import com.prinorix.bitcoin.repository.InfoSource;
import com.prinorix.bitcoin.data.entities.InfoBitcoin;
import com.prinorix.bitcoin.util.AssetFileReader;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JsonInfoSource implements InfoSource {
    private final Context context;
    private final LanguageSettings languageSettings;
    private final Gson gson;

    public JsonInfoSource(Context context, LanguageSettings languageSettings, Gson gson) {
        this.context = context;
        this.languageSettings = languageSettings;
        this.gson = gson;
    }

    @Override
    public Observable<List<InfoBitcoin>> getInfo() {
        return Observable.fromCallable(() -> {
            List<InfoBitcoin> infoBitcoins = new ArrayList<>();
            // getLanguage may save "en" first if the stored language is unsupported; its result
            // selects the top-level JSON object.
            String language = languageSettings.getLanguage();
            // If the language object or its "info" member is absent, getAsJsonObject yields null
            // and the loop throws, which reaches the subscriber as an error.
            String content = AssetFileReader.readAsset(context, "db/info.json");

            // Each entry of the language's "info" object becomes an item, keyed by its id
            for (Map.Entry<String, JsonElement> entry : new JsonParser().parse(content).getAsJsonObject().getAsJsonObject(language).getAsJsonObject("info").entrySet()) {
                InfoBitcoin infoBitcoin = gson.fromJson(entry.getValue(), InfoBitcoin.class);
                // The id is taken from the map key and set after deserialisation.
                infoBitcoin.setId(entry.getKey());
                // Items keep the key order of the file, because Gson's JsonObject preserves
                // insertion order.
                infoBitcoins.add(infoBitcoin);
            }

            return infoBitcoins;
        });
    }
}
