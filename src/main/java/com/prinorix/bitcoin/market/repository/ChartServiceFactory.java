/*
 * Supplies ChartService instances: get() takes a Gson from its provider and passes it to
 * NetworkModule.provideChartService, where it configures the JSON converter. No instance is kept,
 * so each get() builds a new service with its own HTTP client.
 */
package com.prinorix.bitcoin.market.repository;

import com.google.gson.Gson;
import com.prinorix.bitcoin.network.api.ChartService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChartServiceFactory implements Factory<ChartService> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  public ChartServiceFactory(NetworkModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ChartService get() {
    return provideChartService(module, gsonProvider.get());
  }

  public static ChartServiceFactory create(NetworkModule module,
      Provider<Gson> gsonProvider) {
    return new ChartServiceFactory(module, gsonProvider);
  }

  public static ChartService provideChartService(NetworkModule instance, Gson gson) {
    // A null from the module raises a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideChartService(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
