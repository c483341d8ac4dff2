/*
 * Gives the Dagger graph the Mt5Api from NetworkModule.provideApiKey; every get() calls the module
 * again, so each caller receives a new Mt5Api, and a null result fails in checkNotNull.
 */
package com.prinorix.bitcoin.market.repository;

import app.network.api.service.Mt5Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiKeyFactory implements Factory<Mt5Api> {
  private final NetworkModule module;

  public ApiKeyFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Mt5Api get() {
    return provideApiKey(module);
  }

  public static ApiKeyFactory create(NetworkModule module) {
    return new ApiKeyFactory(module);
  }

  public static Mt5Api provideApiKey(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideApiKey(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
