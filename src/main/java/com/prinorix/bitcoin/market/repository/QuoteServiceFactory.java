/*
 * Supplies QuoteService instances: get() takes a Gson from its provider and passes it to
 * NetworkModule.provideQuoteService, where it backs the JSON converter. No instance is kept, so
 * each get() builds a new service with its own HTTP client.
 */
package com.prinorix.bitcoin.market.repository;

import com.google.gson.Gson;
import com.prinorix.bitcoin.network.api.QuoteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuoteServiceFactory implements Factory<QuoteService> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  public QuoteServiceFactory(NetworkModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public QuoteService get() {
    return provideQuoteService(module, gsonProvider.get());
  }

  public static QuoteServiceFactory create(NetworkModule module,
      Provider<Gson> gsonProvider) {
    return new QuoteServiceFactory(module, gsonProvider);
  }

  public static QuoteService provideQuoteService(NetworkModule instance, Gson gson) {
    // A null from the module raises a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideQuoteService(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
