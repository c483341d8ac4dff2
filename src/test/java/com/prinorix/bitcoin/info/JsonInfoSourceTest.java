/*
 * Sets the language to "ru", reads JsonInfoSource's info once and checks that the ru section's
 * three entries come back in order, each using its map key as its id.
 */
package com.prinorix.bitcoin.info;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.gson.Gson;
import com.prinorix.bitcoin.data.entities.InfoBitcoin;
import com.prinorix.bitcoin.preferences.LanguageSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class JsonInfoSourceTest {

    @Test
    public void readsTheCurrentLanguageSectionWithMapKeysAsIds() {
        Context context = RuntimeEnvironment.getApplication();
        LanguageSettings settings = new LanguageSettings(context);
        // Saved before the source is built, so getInfo reads the ru section.
        settings.setLanguage("ru");

        // blockingFirst waits for the first emitted list.
        List<InfoBitcoin> items = new JsonInfoSource(context, settings, new Gson()).getInfo().blockingFirst();

        assertEquals(List.of("Что такое биткоин?", "Как устроен майнинг", "Кошельки и ключи"),
                items.stream().map(InfoBitcoin::getTitle).collect(Collectors.toList()));
        // The ids "1" to "3" come from the JSON map keys, not from a field inside each entry.
        assertEquals(List.of("1", "2", "3"), items.stream().map(InfoBitcoin::getId).collect(Collectors.toList()));
    }
}
