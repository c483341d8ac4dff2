/*
 * Supplies BitcoinRemoteSource through RepositoryModule.provideRemoteSource, which builds a
 * MarketDataRepository from a QuoteService, a ChartService and an Mt5Api. The three dependencies
 * arrive as providers, so none of them is created until get() is called.
 */
package com.prinorix.bitcoin.repository;

import com.prinorix.bitcoin.network.api.ChartService;
import com.prinorix.bitcoin.network.api.QuoteService;
import app.network.api.service.Mt5Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BitcoinRemoteSourceFactory implements Factory<BitcoinRemoteSource> {
  private final RepositoryModule module;

  private final Provider<QuoteService> quoteServiceProvider;

  private final Provider<ChartService> chartServiceProvider;

  private final Provider<Mt5Api> apiKeyProvider;

  public BitcoinRemoteSourceFactory(RepositoryModule module,
      Provider<QuoteService> quoteServiceProvider, Provider<ChartService> chartServiceProvider,
      Provider<Mt5Api> apiKeyProvider) {
    this.module = module;
    this.quoteServiceProvider = quoteServiceProvider;
    this.chartServiceProvider = chartServiceProvider;
    this.apiKeyProvider = apiKeyProvider;
  }

  @Override
  public BitcoinRemoteSource get() {
    // The providers are called in argument order on every get(). Unless they cache, each call
    // receives fresh services, and the result is a new remote source.
    return provideRemoteSource(module, quoteServiceProvider.get(), chartServiceProvider.get(), apiKeyProvider.get());
  }

  public static BitcoinRemoteSourceFactory create(RepositoryModule module,
      Provider<QuoteService> quoteServiceProvider, Provider<ChartService> chartServiceProvider,
      Provider<Mt5Api> apiKeyProvider) {
    return new BitcoinRemoteSourceFactory(module, quoteServiceProvider, chartServiceProvider, apiKeyProvider);
  }

  public static BitcoinRemoteSource provideRemoteSource(RepositoryModule instance,
      QuoteService quoteService, ChartService chartService, Mt5Api mt5Api) {
    // checkNotNull turns a null from the module into a NullPointerException with this message, so
    // get() either returns a source or throws.
    return Preconditions.checkNotNull(instance.provideRemoteSource(quoteService, chartService, mt5Api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
