/*
 * Lists what the application graph hands out: the bitcoin repository, the language settings, and a
 * way to create a news subcomponent from a NewsModule.
 */
package com.prinorix.bitcoin;

import com.prinorix.bitcoin.preferences.LanguageSettings;
import com.prinorix.bitcoin.repository.BitcoinRepository;
import com.prinorix.bitcoin.ui.news.NewsComponent;
import com.prinorix.bitcoin.ui.news.NewsModule;

public interface AppComponent {

    BitcoinRepository getQuoteRepository();

    LanguageSettings getLocalDataSource();

    NewsComponent newNewsSubcomponent(NewsModule module);
}
