/*
 * Supplies BitcoinRepository to the graph by pulling an InfoSource, a BitcoinRemoteSource and a
 * LanguageSettings from their providers. It passes them to
 * RepositoryModule.provideBitcoinRepository, which wires them into a new repository.
 */
package com.prinorix.bitcoin.repository;

import com.prinorix.bitcoin.preferences.LanguageSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BitcoinRepositoryFactory implements Factory<BitcoinRepository> {
  private final RepositoryModule module;

  private final Provider<InfoSource> infoSourceProvider;

  private final Provider<BitcoinRemoteSource> remoteSourceProvider;

  private final Provider<LanguageSettings> languageSettingsProvider;

  public BitcoinRepositoryFactory(RepositoryModule module, Provider<InfoSource> infoSourceProvider,
      Provider<BitcoinRemoteSource> remoteSourceProvider,
      Provider<LanguageSettings> languageSettingsProvider) {
    this.module = module;
    this.infoSourceProvider = infoSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
    this.languageSettingsProvider = languageSettingsProvider;
  }

  @Override
  public BitcoinRepository get() {
    // The providers are called on each get() in argument order. Unless they cache, each repository
    // gets its own info source, remote source and settings.
    return provideBitcoinRepository(module, infoSourceProvider.get(), remoteSourceProvider.get(), languageSettingsProvider.get());
  }

  /**
   * Stores the providers without calling them, so building the factory triggers no network or
   * preference work.
   */
  public static BitcoinRepositoryFactory create(RepositoryModule module,
      Provider<InfoSource> infoSourceProvider, Provider<BitcoinRemoteSource> remoteSourceProvider,
      Provider<LanguageSettings> languageSettingsProvider) {
    return new BitcoinRepositoryFactory(module, infoSourceProvider, remoteSourceProvider, languageSettingsProvider);
  }

  public static BitcoinRepository provideBitcoinRepository(RepositoryModule instance,
      InfoSource infoSource, BitcoinRemoteSource remoteSource,
      LanguageSettings languageSettings) {
    // A null from the module raises a NullPointerException with this message instead of reaching
    // callers.
    return Preconditions.checkNotNull(instance.provideBitcoinRepository(infoSource, remoteSource, languageSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
