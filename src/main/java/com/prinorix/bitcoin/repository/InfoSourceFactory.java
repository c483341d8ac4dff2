/*
 * Supplies InfoSource by taking the App, LanguageSettings and Gson from their providers and
 * calling RepositoryModule.provideInfoSource, which returns a JsonInfoSource. The App serves as
 * the Context for reading the bundled asset.
 */
package com.prinorix.bitcoin.repository;

import com.google.gson.Gson;
import com.prinorix.bitcoin.App;
import com.prinorix.bitcoin.preferences.LanguageSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfoSourceFactory implements Factory<InfoSource> {
  private final RepositoryModule module;

  private final Provider<App> appProvider;

  private final Provider<LanguageSettings> languageSettingsProvider;

  private final Provider<Gson> gsonProvider;

  public InfoSourceFactory(RepositoryModule module, Provider<App> appProvider,
      Provider<LanguageSettings> languageSettingsProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.languageSettingsProvider = languageSettingsProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public InfoSource get() {
    // All three providers are called on every get(). A new JsonInfoSource is built each time, with
    // whatever LanguageSettings and Gson the providers return.
    return provideInfoSource(module, appProvider.get(), languageSettingsProvider.get(), gsonProvider.get());
  }

  public static InfoSourceFactory create(RepositoryModule module, Provider<App> appProvider,
      Provider<LanguageSettings> languageSettingsProvider, Provider<Gson> gsonProvider) {
    return new InfoSourceFactory(module, appProvider, languageSettingsProvider, gsonProvider);
  }

  public static InfoSource provideInfoSource(RepositoryModule instance, App context,
      LanguageSettings languageSettings, Gson gson) {
    // A null from the module raises a NullPointerException with this message, so get() never
    // returns null.
    return Preconditions.checkNotNull(instance.provideInfoSource(context, languageSettings, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
