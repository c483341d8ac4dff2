/*
 * Factory that returns the App held by an AppModule and throws a NullPointerException instead of
 * returning null. DaggerAppComponent wraps it in DoubleCheck, so the module is asked once.
 */
package com.prinorix.bitcoin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppProvider implements Factory<App> {
  private final AppModule module;

  public AppProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public App get() {
    return provideApp(module);
  }

  public static AppProvider create(AppModule module) {
    return new AppProvider(module);
  }

  public static App provideApp(AppModule instance) {
    // The message is only used when getApp returns null, in which case the exception carries it.
    return Preconditions.checkNotNull(instance.getApp(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
